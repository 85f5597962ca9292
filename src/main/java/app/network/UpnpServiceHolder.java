/*
 * Contract for objects that hand out their ServiceConfiguration and a b_2 instance through two
 * getters.
 */
package app.network;

import upnp.ServiceConfiguration;

public interface UpnpServiceHolder {

    ServiceConfiguration getConfiguration();
    org.fourthline.cling.registry.b_2 getRegistry();
}
