/*
 * Collects this device's IPv4 addresses by walking every network interface and each of its
 * addresses. It also holds a separate stored address array that callers set and read themselves.
 */
package app.util2

import java.net.Inet4Address
import java.net.NetworkInterface

/** This device's IPv4 addresses (the companion of the decompiled NetworkAddressProvider.java, with its stored copy). */
object NetworkAddressProvider {

    /**
     * Null until setNetworkIp4Addresses is called.
     */
    private var networkIp4Addresses: Array<String>? = null


    fun getIpAddresses(): Array<String>? {
        val addresses: MutableList<String> = mutableListOf()
        val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (enumNetworkInterfaces.hasMoreElements()) {
            val networkInterface = enumNetworkInterfaces.nextElement()
            val enumInetAddresses = networkInterface.inetAddresses
            while (enumInetAddresses.hasMoreElements()) {
                val inetAddress = enumInetAddresses.nextElement()
                // Loopback and non-IPv4 addresses are skipped, and each remaining IPv4 address is
                // logged with its interface name before filtering.
                if (!inetAddress.isLoopbackAddress) {
                    if (inetAddress is Inet4Address) {
                        DebugLogger.d("networkInterface.displayName: %s, inetAddress.hostAddress:  %s".format(
                                networkInterface.displayName,
                                inetAddress.hostAddress
                            ))
                        // Only non-empty, non-site-local addresses are kept, so private-range
                        // addresses are dropped.
                        if (inetAddress.hostAddress.toString().isNotEmpty() && !inetAddress.isSiteLocalAddress) {
                            addresses += inetAddress.hostAddress.toString()
                        }
                    }
                }
            }
        }
        // With no match the result is an empty array, not null.
        return addresses.toTypedArray()
    }

    /**
     * These read and write the stored copy; this class never fills it from getIpAddresses.
     */
    fun getNetworkIp4Addresses(): Array<String>? {
        return networkIp4Addresses
    }

    fun setNetworkIp4Addresses(addresses: Array<String>?) {
        networkIp4Addresses = addresses
    }
}
