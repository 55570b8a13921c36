package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;

/**
 * SettingsScreen is this contract's type parameter; Base is the class to extend.
 */
public interface VideosContract extends c.c.b_2<SettingsScreen> {
    abstract class Base extends c.c.b_2.a_2<SettingsScreen>{}
}
