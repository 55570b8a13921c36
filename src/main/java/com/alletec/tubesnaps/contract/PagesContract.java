package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.feature.tabs.pages.PagesView;

/**
 * PagesView is this contract's type parameter; Base is the class to extend.
 */
public interface PagesContract extends c.c.b_2<PagesView> {
   abstract class Base extends c.c.b_2.a_2<PagesView>{}
}
