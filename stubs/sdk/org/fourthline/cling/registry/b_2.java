package org.fourthline.cling.registry;

/**
 * Stand-in for the UPnP library's registry type.
 */
public interface b_2
{
}
