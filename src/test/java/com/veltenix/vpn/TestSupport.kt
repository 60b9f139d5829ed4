/*
 * Helpers that the Robolectric tests share. idleUntil drives the main looper while other threads
 * work. startServerStub and fetchServers put the served list into the app's settings and its
 * database. database opens the same Room file, and row waits for a list row to exist.
 */
package com.veltenix.vpn

import android.os.Looper
import android.view.View
import androidx.room.Room
import com.tencent.mmkv.MMKV
import com.veltenix.vpn.dbs.AppDatabase
import com.veltenix.vpn.stub.ServerListStub
import com.veltenix.vpn.ui.ServersActivity
import com.veltenix.vpn.ui.SplashActivity
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds, while background threads (network, IO) work.
 */
fun idleUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    // The deadline is in wall time, so time spent sleeping and idling both count toward it.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Fails with IllegalStateException once past the deadline. A condition that already holds
        // returns before any idle.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets background threads post their results. With the default 15000 ms this
        // gives at most about 750 rounds.
        Thread.sleep(20)
    }
}

/**
 * Starts the server-list stand-in and points the app's pref_servers_url setting at it.
 */
fun startServerStub(): ServerListStub {
    // Port 0 lets the system pick a free port. The data file path is relative to the working
    // directory.
    val stub = ServerListStub.start(Paths.get("stubs/servers.tsv"), 0)
    // Written to the same SETTING store and key that the app reads for the server list address.
    MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).encode("pref_servers_url", stub.baseUrl())
    return stub
}

/**
 * Each call builds a new instance on dobardb. Main-thread queries are allowed because the tests
 * call the DAO on the main thread.
 */
fun database(): AppDatabase =
    Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "dobardb")
        .allowMainThreadQueries().build()

/**
 * The row of the server list at the position, once the list has laid it out.
 */
fun ServersActivity.row(position: Int): View {
    // Waits until the view holder exists, so the second lookup below cannot give null.
    idleUntil { binding.recyclerViewServerList.findViewHolderForAdapterPosition(position) != null }
    return binding.recyclerViewServerList.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Fills "dobardb" the way the app does: SplashActivity fetches the list from the stand-in.
 */
fun fetchServers() {
    // The activity itself is not kept; only the rows it saves matter here.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Waits for exactly four rows, the number the tests expect from the served list.
    idleUntil { database().serversDao().getServers().size == 4 }
}
