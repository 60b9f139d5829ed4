/*
 * Fetches a server list over HTTP, replaces the rows of a Room table with it, publishes the stored
 * list through LiveData, then opens ServersActivity and finishes the calling activity.
 * startGetting hands getServers a completion callback that runs checkDataAndNavigate on the main
 * thread once the database work is done. Failed requests and empty bodies go to handleFetchError,
 * which restarts the cycle until its counter reaches 3 and then posts an error message instead.
 * The base URL is read from a multi-process MMKV store on every fetch, with a built-in default.
 */
package com.veltenix.vpn.service

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.veltenix.vpn.dbs.AppDatabase
import com.veltenix.vpn.model.Servers
import com.veltenix.vpn.ui.ServersActivity
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FindServers : ViewModel() {
    /**
     * getServers sets SERVERS_LOADING when a fetch begins, and checkDataAndNavigate sets
     * READY_TIME just before navigating.
     */
    enum class LoadingState {
        SERVERS_LOADING,
        READY_TIME
    }

    private val _serversLiveData = MutableLiveData<List<Servers>>()
    val serversLiveData: LiveData<List<Servers>> get() = _serversLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _loadingStateLiveData = MutableLiveData<LoadingState>()
    /**
     * Counts failed fetches for the life of this ViewModel, across every restart of the cycle.
     */
    private var retryCount = 0

    fun startGetting(context: Activity) {
        getServers(context, { checkDataAndNavigate(context) })

    }

    /**
     * Navigates only when the servers LiveData already holds a list; otherwise it starts another
     * fetch.
     */
    fun checkDataAndNavigate(context: Activity) {
        if (_serversLiveData.value != null) {

            _loadingStateLiveData.value = LoadingState.READY_TIME
            val intent = Intent(context, ServersActivity::class.java)
            // SINGLE_TOP reuses ServersActivity if it is already on top, and finish() keeps Back
            // from returning to the caller.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
            context.finish()
        } else {
            startGetting(context)
        }
    }

    /**
     * A fresh client and Retrofit instance are built per call, so a changed URL preference applies
     * to the next fetch. Retrofit rejects base URLs that do not end with a slash.
     */
    private fun serversApi(): ServersApi {
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).decodeString("pref_servers_url")
                ?: "https://servers.example/369/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServersApi::class.java)
    }

    /**
     * Example: the first and second failures raise the count to 1 and 2 and retry; the third makes
     * it 3 and posts the message. Setting value directly needs the main thread, which is where
     * Retrofit delivers enqueue callbacks on Android.
     */
    private fun handleFetchError(context: Activity) {
        retryCount++

        if (retryCount < 3) {
            startGetting(context)
        } else {
            _errorLiveData.value = "Check your Network and Re-Open App"
        }
    }
    private fun getServers(context: Activity, onComplete: () -> Unit) {
        _loadingStateLiveData.value = LoadingState.SERVERS_LOADING
        // This builds a new Room instance on each call, all opening the same "dobardb" file; a
        // successful reply closes it after use.
        val db = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "dobardb"
        ).build()

        serversApi().getServers().enqueue(object : Callback<ArrayList<Servers>> {
            override fun onResponse(
                call: Call<ArrayList<Servers>>,
                response: Response<ArrayList<Servers>>
            ) {
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res != null) {
                        // Room refuses queries on the main thread by default, so the database work
                        // runs on the IO dispatcher.
                        CoroutineScope(Dispatchers.IO).launch {
                            val existingServers = db.serversDao().getServers()
                            // Both branches insert every fetched server; the second first clears
                            // the stored rows so old entries do not remain.
                            if (existingServers.isEmpty()) {
                                for (server in res) {
                                    db.serversDao().addServers(server)
                                }
                            } else {
                                db.serversDao().deleteAll()
                                for (server in res) {
                                    db.serversDao().addServers(server)
                                }
                            }
                            // Publishes what the table returns after the inserts, not the raw
                            // reply, using postValue because this runs off the main thread.
                            _serversLiveData.postValue(db.serversDao().getServers())
                            db.close()
                            // onComplete starts an activity and sets LiveData values directly, so
                            // it must run on the main thread.
                            withContext(Dispatchers.Main) { onComplete() }
                        }
                    } else {
                        // A successful status with no body counts as a failed attempt.
                        handleFetchError(context)
                    }
                } else {
                    handleFetchError(context)
                }
            }

            override fun onFailure(call: Call<ArrayList<Servers>>, t: Throwable) {
                handleFetchError(context)
            }
        })
    }
}
