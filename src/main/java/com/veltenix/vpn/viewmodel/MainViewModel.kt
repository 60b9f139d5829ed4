/*
 * Bridges the service's broadcasts to LiveData that the screen observes. startListenBroadcast
 * resets isRunning, registers mMsgReceiver for ACTION_UI and sends MSG_REGISTER_CLIENT, so a
 * running core answers MSG_STATE_RUNNING. Later start, stop and delay results update isRunning or
 * updateTestResultAction, and onCleared unregisters the receiver.
 */
package com.veltenix.vpn.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.veltenix.vpn.util.MessageUtil

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val isRunning by lazy { MutableLiveData<Boolean>() }

    /**
     * The index of a changed row of the server list; -1 for the whole list.
     */
    val updateListAction by lazy { MutableLiveData<Int>() }
    val updateTestResultAction by lazy { MutableLiveData<String>() }

    fun reloadServerList() {
        updateListAction.value = -1
    }

    /**
     * Listens for the service's messages and asks a running service for its state.
     */
    fun startListenBroadcast() {
        // Stays false until a service replies; without a running core no reply comes, so it
        // remains false.
        isRunning.value = false
        MessageUtil.register(getApplication(), mMsgReceiver, MessageUtil.ACTION_UI)
        MessageUtil.sendMsg2Service(getApplication(), MessageUtil.MSG_REGISTER_CLIENT, "")
    }

    fun testCurrentServerRealPing() {
        MessageUtil.sendMsg2Service(getApplication(), MessageUtil.MSG_MEASURE_DELAY, "")
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(mMsgReceiver)
        super.onCleared()
    }

    private val mMsgReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Runs on the main thread, as receivers registered without a handler do, so value can
            // be set directly.
            when (intent?.getIntExtra("key", 0)) {
                MessageUtil.MSG_STATE_RUNNING, MessageUtil.MSG_STATE_START_SUCCESS -> isRunning.value = true
                MessageUtil.MSG_STATE_NOT_RUNNING, MessageUtil.MSG_STATE_START_FAILURE,
                MessageUtil.MSG_STATE_STOP_SUCCESS -> isRunning.value = false
                // Reads the text that measureV2rayDelay sends, prefixed Success or Failure.
                MessageUtil.MSG_MEASURE_DELAY_SUCCESS -> updateTestResultAction.value = intent.getStringExtra("content")
            }
        }
    }
}
