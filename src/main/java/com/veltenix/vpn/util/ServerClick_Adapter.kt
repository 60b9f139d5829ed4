/*
 * A callback for a chosen server row that passes its displayed details and its list position.
 */
package com.veltenix.vpn.util

/**
 * ServerListAdapter calls this when a row is tapped; ServersActivity implements it.
 */
interface ServerClick_Adapter {
    fun serverSelect(city: String, country: String, flag: String, server: String, position: Int)
}
