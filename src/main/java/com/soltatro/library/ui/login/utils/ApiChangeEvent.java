package com.soltatro.library.ui.login.utils;

/**
 * EventBus event: the server environment (DebugCache's system ambient) changed, so an open login page
 * rebuilds which login modes it offers.
 */
public class ApiChangeEvent {
}
