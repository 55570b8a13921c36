package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;

/**
 * HistoryScreen is this contract's type parameter; Base is the class to extend.
 */
public interface ProgressContract extends c.c.b_2<HistoryScreen> {
    abstract class Base extends c.c.b_2.a_2<HistoryScreen>{}
}
