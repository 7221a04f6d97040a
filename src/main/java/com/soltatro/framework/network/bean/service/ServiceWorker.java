package com.soltatro.framework.network.bean.service;

/**
 * Declares a type with no fields or methods, so its instances carry no data.
 */
public class ServiceWorker {
}
