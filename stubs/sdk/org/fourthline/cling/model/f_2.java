package org.fourthline.cling.model;

/**
 * Stand-in for the UPnP library's switch that makes any network count as Wi-Fi; off unless set.
 */
public class f_2
{
	public static boolean b;
}
