/*
 * Each constant holds the same text as its name; for example, login holds "login". As static final
 * strings they are compile-time constants, so they can serve as switch case labels and are inlined
 * into each class that reads them.
 */
package com.pelvovio.workers.utils;

/**
 * Event types carried by EvenBusEntity on the RxBus.
 */
public class BusType {
    public static final String addBank = "addBank";
    public static final String address = "address";
    public static final String auth = "auth";
    public static final String authSucc = "authSucc";
    public static final String chooseHeader = "chooseHeader";
    public static final String header = "header";
    public static final String jPush = "jPush";
    public static final String login = "login";
    public static final String myDispatchList = "myDispatchList";
    public static final String myReceivingOrders = "myReceivingOrders";
    public static final String open = "open";
    public static final String openReceiving = "openReceiving";
    public static final String push = "push";
    public static final String signature = "signature";
    public static final String tba2 = "tba2";
    public static final String withdrawal = "withdrawal";
    public static final String word = "word";
    public static final String words = "words";
    public static final String workDetail = "workDetail";
}
