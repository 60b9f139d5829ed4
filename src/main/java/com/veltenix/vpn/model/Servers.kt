package com.veltenix.vpn.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One free server: a row of the "dobardb" database and an element of the server list reply.
 * config is the encrypted share link that ServersActivity.decryptFromHex reads.
 */
@Entity(tableName = "servers")
data class Servers(
    @PrimaryKey val id: Int,
    val hostName: String,
    val city: String,
    val flag: String,
    val config: String
)
