package upnp;

/**
 * The configuration that a UpnpServiceHolder hands out.
 */
public interface ServiceConfiguration
{
}
