/*
 * OkHttp DNS resolver that resolves a host through the system resolver and returns every address,
 * with IPv4 addresses placed ahead of IPv6 ones in the list.
 */
package com.torritia.common.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 域名解析，IPv4地址优先
 */
public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostName) throws UnknownHostException {
        if (null == hostName) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> addressList = new ArrayList<>();
            // An UnknownHostException thrown here when the name cannot be resolved passes straight
            // to the caller.
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the order of the IPv4 addresses among
                    // themselves: [v4a, v6, v4b] becomes [v4b, v4a, v6].
                    addressList.add(0, address);
                } else {
                    addressList.add(address);
                }

            }
            return addressList;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
