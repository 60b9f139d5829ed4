/*
 * A Retrofit interface that fetches the free server list; the caller runs the returned Call
 * itself.
 */
package com.veltenix.vpn.service

import com.veltenix.vpn.model.Servers
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.POST

interface ServersApi {
    /**
     * The POST carries no body, and Gson parses the reply into a server list.
     */
    @POST("api/v2/servers-free")
    fun getServers(): Call<ArrayList<Servers>>
}
