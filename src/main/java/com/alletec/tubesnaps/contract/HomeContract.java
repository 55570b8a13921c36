package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.ui.main.home.HomeScreen;

/**
 * HomeScreen is this contract's type parameter; Base is the class to extend.
 */
public interface HomeContract extends c.c.b_2<HomeScreen> {
   abstract class Base extends c.c.b_2.a_2<HomeScreen>{}
}
