/*
 * Runs the main connect screen: it lists servers from a Room table behind a fixed Auto Location
 * entry, lets the user pick one, decrypts that server's stored config and imports it through
 * AngConfigManager, then starts or stops the V2Ray service. The chosen city, host, flag and
 * encrypted config are kept in the SHARED_UI preferences and replayed through setSelectedServer in
 * each onCreate, while the picked list position goes to SharedPref so the start button knows
 * whether to choose a random server. Connection state comes back only through
 * MainViewModel.isRunning, whose observer re-enables the controls that the start paths disable,
 * drives the elapsed-time counter and persists the running flag. In VPN mode the start paths first
 * ask VpnService.prepare for consent and continue in requestVpnPermission; other modes start
 * directly. A rewarded ad is shown, or loaded and shown 2 seconds later, on each start button
 * press and each server pick.
 */
package com.veltenix.vpn.ui

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.veltenix.vpn.AngApplication
import com.veltenix.vpn.R
import com.veltenix.vpn.databinding.ActivityServersBinding
import com.veltenix.vpn.dbs.AppDatabase
import com.veltenix.vpn.extension.toast
import com.veltenix.vpn.model.Servers
import com.veltenix.vpn.service.V2RayServiceManager
import com.veltenix.vpn.util.AngConfigManager
import com.veltenix.vpn.util.MmkvManager
import com.veltenix.vpn.util.ServerClick_Adapter
import com.veltenix.vpn.util.SharedPref
import com.veltenix.vpn.util.Utils
import com.veltenix.vpn.viewmodel.MainViewModel
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.mmkv.MMKV
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ServersActivity : BaseActivity(), ServerClick_Adapter {
    lateinit var binding: ActivityServersBinding
    private lateinit var serverListAdapter: ServerListAdapter
    /**
     * Seconds counted by the CountDownTimer while connected; reset to zero by stopTimer and shown
     * through formatTime.
     */
    private var elapsedTimeInSeconds: Long = 0
    private var timer: CountDownTimer? = null
    private lateinit var sharedPref: SharedPref
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var appDatabase: AppDatabase
    /**
     * AES key length in characters; decryptFromHex pads or cuts the key to this, which gives 16
     * bytes, an AES-128 key, when every character is single-byte in UTF-8.
     */
    private val cipherLen : Int = 16
    /**
     * The same list object is handed to ServerListAdapter, so any change here needs a matching
     * notify call; index 0 holds the Auto Location entry from onCreate on.
     */
    private val serverList = ArrayList<Servers>()
    /**
     * Both stores are opened in MMKV multi-process mode so other processes of the app share the
     * same values; MAIN holds SELECTED_SERVER, read by startV2Ray, and SETTING holds pref_mode.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    private val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; it receives the result of the system VPN consent screen launched from
     * the start paths.
     */
    private val requestVpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                startV2Ray()
            } else {
                // On denial isRunning never changes, so its observer will not reset the controls;
                // this undoes the disabled, loading state that the start button set before asking.
                binding.linConState.isClickable = true
                binding.linConState.isFocusable = true
                binding.linConState.isEnabled = true
                binding.lotiIcnStartBtn.visibility = View.GONE
                binding.txtIcnStart.visibility = View.VISIBLE
                binding.imgIcnStart.visibility = View.GONE
            }
        }


    val mainViewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityServersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status and navigation bars in sticky immersive mode, so a swipe shows them
        // only briefly and the layout does not shift.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        sharedPreferences = getSharedPreferences("SHARED_UI", MODE_PRIVATE)
        sharedPref = SharedPref(this)
        AngApplication.loadUMP(this@ServersActivity)

        // allowMainThreadQueries lets the DAO query below run on the main thread; the database is
        // closed again in onDestroy.
        appDatabase =
            Room.databaseBuilder(applicationContext, AppDatabase::class.java, "dobardb")
                .allowMainThreadQueries().build()

        // lifecycleScope runs this on the main dispatcher; addAll appends, so whatever order it
        // runs in relative to the insert below, the Auto Location entry stays at index 0.
        lifecycleScope.launch {
            serverList.addAll(appDatabase.serversDao().getServers())

        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewServerList.layoutManager = layoutManager
        serverListAdapter = ServerListAdapter(this, serverList, this)
        binding.recyclerViewServerList.adapter = serverListAdapter

        // Id -1 and the position-0 checks in the start button and serverSelect mark this entry as
        // a request for a random real server, not a server itself.
        val autoServer = Servers(-1, "Auto Location", "", "fast", "")
        serverList.add(0, autoServer)

        serverListAdapter.notifyItemInserted(0)

        // The two group images spin in opposite directions, one full turn every 6 seconds at
        // constant speed, for as long as the activity lives.
        val rotation1 = ObjectAnimator.ofFloat(binding.imgGrp1, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 6000
            interpolator = LinearInterpolator()
        }

        val rotation2 = ObjectAnimator.ofFloat(binding.imgGrp2, "rotation", 0f, -360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 6000
            interpolator = LinearInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(rotation1, rotation2)
        }

        animatorSet.start()

        binding.btnMenuMain.setOnClickListener {
            binding.incMenu.visibility = View.VISIBLE
            binding.viewDarkMenu.visibility = View.VISIBLE
        }

        // Tapping the dark overlay closes every panel: the menu, the about panel, and the server
        // list, which slides down by the main view's height and so leaves the screen;
        // ViewPropertyAnimator starts by itself, so no start call is needed.
        binding.viewDarkMenu.setOnClickListener {
            binding.incMenu.visibility = View.GONE
            binding.viewDarkMenu.visibility = View.GONE
            binding.incAboutUs.visibility = View.GONE
            binding.incServerList.animate()
                .translationY(binding.mainView.height.toFloat())
                .setDuration(500)
        }

        binding.txtSupEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vpn-service.example"))
            }
            startActivity(Intent.createChooser(emailIntent, "Send email with"))
        }

        binding.txtDeveloperEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("dev@vpn-service.example"))
            }
            startActivity(Intent.createChooser(emailIntent, "Send email with"))
        }

        binding.txtWebsite.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vpn-service.example")
            )
            startActivity(intent)
        }

        binding.btnShareApp.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sha")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Install our app from Google Play\nhttps://play.google.com/store/apps/details?id=" + packageName
            )
            startActivity(Intent.createChooser(intent, "Share DOBAR VPN"))
        }

        binding.btnAboutUs.setOnClickListener {
            binding.incAboutUs.visibility = View.VISIBLE
            binding.incMenu.visibility = View.GONE
        }

        binding.btnRateUs.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.veltenix.vpn")
            )
            startActivity(intent)
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            val intent = Intent(
                this@ServersActivity, PrivacyActivity::class.java
            )
            startActivity(intent)
        }

        // Show the server list.
        binding.linServerList.setOnClickListener {
            // Sliding back to translationY 0 returns the list panel to its layout position; the
            // overlay is shown so a tap outside or Back can close it.
            binding.incServerList.animate()
                .translationY(0f)
                .setDuration(500)
            binding.incServerList.isClickable = true
            binding.incServerList.isFocusable = true
            binding.viewDarkMenu.visibility = View.VISIBLE
        }

        // Hide the server list.
        binding.btnBackServerList.setOnClickListener {
            binding.incServerList.animate()
                .translationY(binding.mainView.height.toFloat())
                .setDuration(500)
            binding.viewDarkMenu.visibility = View.GONE
        }

        // Android 13 and later need the notification permission at run time; a denial only shows a
        // toast and does not block connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe {
                    if (!it)
                        toast(R.string.toast_permission_denied)
                }
        }

        // Start or stop the V2Ray service.
        binding.btnStart.setOnClickListener {

            // If no ad is loaded yet, one is requested and showRewardedAd is posted to the main
            // looper 2000 ms later; the connect logic below runs at once, not after the ad.
            if(AngApplication.rewardedAd != null) {
                AngApplication.showRewardedAd(this)
            } else {
                AngApplication.loadRewardedAd()

                Handler(Looper.getMainLooper()).postDelayed({
                    AngApplication.showRewardedAd(this)
                }, 2000)
            }

            // A null or false isRunning counts as stopped. When stopping, the state button is
            // locked and the loading animation shown until the isRunning observer sees the new
            // state and unlocks it.
            if (mainViewModel.isRunning.value == true) {
                Utils.stopVService(this)
                binding.linConState.isClickable = false
                binding.linConState.isFocusable = false
                binding.linConState.isEnabled = false
                binding.lotiIcnStartBtn.visibility = View.VISIBLE
                binding.txtIcnStart.visibility = View.GONE
                binding.imgIcnStart.visibility = View.GONE
            } else {
                // A missing pref_mode counts as VPN mode, so a fresh install asks for VPN consent.
                val vpnMode = settingsStorage.decodeString("pref_mode") ?: "VPN"

                if(vpnMode == "VPN"){

                    if(Utils.isNetworkAvailable(this)){

                        // Position 0 saved by serverSelect means Auto Location, so each press
                        // picks a fresh random server and imports it before starting.
                        if (sharedPref.currentPosition == 0) {

                            // Called before the import in setSelectedServer, so the import runs
                            // against an emptied server store.
                            MmkvManager.removeAllServer()
                            // The lower bound 1 skips the Auto Location entry at index 0, and the
                            // upper bound is exclusive, so with 5 entries the pick is 1 to 4. If
                            // the list holds only the auto entry, nothing is picked and
                            // startV2Ray finds no selected server.
                            if (serverList.size > 1) {
                                val randomServerPosition = Random.nextInt(1, serverList.size)
                                val randomServer = serverList[randomServerPosition]

                                setSelectedServer(
                                    randomServer.city,
                                    randomServer.hostName,
                                    randomServer.flag,
                                    randomServer.config
                                )
                            }
                        }

                        binding.linConState.isClickable = false
                        binding.linConState.isFocusable = false
                        binding.linConState.isEnabled = false
                        binding.lotiIcnStartBtn.visibility = View.VISIBLE
                        binding.txtIcnStart.visibility = View.GONE
                        binding.imgIcnStart.visibility = View.GONE

                        // prepare returns null when this app already holds VPN consent, so the
                        // service starts at once; otherwise the system consent intent goes to
                        // requestVpnPermission, which starts or restores the controls.
                        val intent = VpnService.prepare(this)
                        if (intent == null) {
                            startV2Ray()
                        } else {
                            requestVpnPermission.launch(intent)
                        }

                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }


                }else{

                    if(Utils.isNetworkAvailable(this)){

                        if (sharedPref.currentPosition == 0) {
                            MmkvManager.removeAllServer()
                            // This is the same pick as the VPN branch: index 0 is excluded, and a
                            // list holding only the auto entry picks nothing.
                            if (serverList.size > 1) {
                                val randomServerPosition = Random.nextInt(1, serverList.size)
                                val randomServer = serverList[randomServerPosition]

                                setSelectedServer(
                                    randomServer.city,
                                    randomServer.hostName,
                                    randomServer.flag,
                                    randomServer.config
                                )
                            }
                        }

                        // Non-VPN modes skip VpnService.prepare, so startV2Ray runs before the
                        // controls are locked rather than after.
                        startV2Ray()

                        binding.linConState.isClickable = false
                        binding.linConState.isFocusable = false
                        binding.linConState.isEnabled = false
                        binding.lotiIcnStartBtn.visibility = View.VISIBLE
                        binding.txtIcnStart.visibility = View.GONE
                        binding.imgIcnStart.visibility = View.GONE


                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }

                }

            }
        }


        // A connectivity check is allowed only while connected; the tap is locked until
        // updateTestResultAction restores it 3 seconds after a result arrives.
        binding.linConState.setOnClickListener {
            if(mainViewModel.isRunning.value == true){
                binding.txtConStatus.text = "Testing..."
                mainViewModel.testCurrentServerRealPing()
                binding.linConState.isFocusable = false
                binding.linConState.isClickable = false
            }

        }

        // Each lookup falls back to the matching field of the Auto Location entry at index 0 when
        // nothing was saved yet.
        val defaultHost = serverList[0].hostName
        val selectedCountryHost = sharedPreferences.getString("KEY_SELECTED_COUNTRY", defaultHost)

        val defaultCity = serverList[0].city
        val selectedCityHost = sharedPreferences.getString("KEY_SELECTED_CITY", defaultCity)

        val defaultFlag = serverList[0].flag
        val selectedFlagHost = sharedPreferences.getString("KEY_SELECTED_FLAG", defaultFlag)

        val defaultConfig = serverList[0].config
        val selectedConfigHost = sharedPreferences.getString("KEY_SELECTED_CONFIG", defaultConfig)

        // Replays the last saved selection, which decrypts and imports its config again and
        // rewrites the same four keys; toString turns a missing value into the text null.
        setSelectedServer(selectedCityHost.toString() ,selectedCountryHost.toString(), selectedFlagHost.toString(), selectedConfigHost.toString())

        // Observers are set up after the adapter exists, because the isRunning and
        // updateListAction observers use serverListAdapter.
        setupViewModel()
        migrateLegacy()

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A visible overlay means some panel is open, so Back closes all panels, as tapping the
        // overlay does, instead of leaving the activity.
        if(binding.viewDarkMenu.visibility == View.VISIBLE){
            binding.incServerList.animate()
                .translationY(binding.mainView.height.toFloat())
                .setDuration(500)
            binding.viewDarkMenu.visibility = View.GONE
            binding.incMenu.visibility = View.GONE
            binding.incAboutUs.visibility = View.GONE
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Returns the plain text of a hex-wrapped config, or null if any step throws, such as a
     * missing colon part, bad Base64, odd-length hex or a wrong key or padding.
     */
    private fun decryptFromHex(key: String, hexdata: String): String? {
        return try {
            // Example: a 3-character key gets 13 '0' characters added to reach 16, and a
            // 20-character key keeps only its first 16.
            val keyString = if (key.length < cipherLen) {
                key.padEnd(cipherLen, '0')
            } else if (key.length > cipherLen) {
                key.substring(0, cipherLen)
            } else {
                key
            }

            // The hex decodes to text of the form ciphertext:iv, both in Base64, so part 0 is what
            // gets decrypted and part 1 is the CBC initialization vector.
            val textPart = hexToAscii(hexdata).split(":")
            val iv = IvParameterSpec(Base64.decode(textPart[1], Base64.DEFAULT))
            val skeySpec = SecretKeySpec(keyString.toByteArray(Charset.forName("UTF-8")), "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val decrypted = cipher.doFinal(Base64.decode(textPart[0], Base64.DEFAULT))

            // Builds the result with the platform default charset.
            String(decrypted)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Turns each pair of hex digits into one character by its code, so "4142" gives 0x41 and 0x42,
     * which is "AB"; an odd-length input throws at the last substring.
     */
    private fun hexToAscii(hexStr: String): String {
        val output = StringBuilder("")
        for (i in hexStr.indices step 2) {
            val str = hexStr.substring(i, i + 2)
            output.append(str.toInt(16).toChar())
        }
        return output.toString()
    }

    /**
     * Handles a tap in the list: it closes the list panel, saves the position for the start button
     * and then either picks a random server for position 0 or uses the tapped one, then shows an
     * ad and reconnects or connects.
     */
    override fun serverSelect(
        city: String,
        country: String,
        flag: String,
        server: String,
        position: Int
    ) {

        // Clears stored servers before setSelectedServer imports the chosen config.
        MmkvManager.removeAllServer()

        binding.incServerList.animate()
            .translationY(binding.mainView.height.toFloat())
            .setDuration(500)
        binding.viewDarkMenu.visibility = View.GONE

        sharedPref.saveCurrentPosition(position)

        if (position == 0) {

            // Index 0 is excluded here too, and a list holding only the auto entry picks nothing.
            if (serverList.size > 1) {
                val randomServerPosition = Random.nextInt(1, serverList.size)
                val randomServer = serverList[randomServerPosition]

                setSelectedServer(
                    randomServer.city,
                    randomServer.hostName,
                    randomServer.flag,
                    randomServer.config
                )
            }

            if(AngApplication.rewardedAd != null) {
                AngApplication.showRewardedAd(this)
            } else {
                AngApplication.loadRewardedAd()

                Handler(Looper.getMainLooper()).postDelayed({
                    AngApplication.showRewardedAd(this)
                }, 2000)
            }

            // When already connected, the service is stopped and started again 500 ms later on the
            // main thread with the new config; this restart calls V2RayServiceManager directly,
            // without the SELECTED_SERVER check in startV2Ray, and if the network is down the
            // service stays stopped.
            if (mainViewModel.isRunning.value == true) {

                Utils.stopVService(this)

                if(Utils.isNetworkAvailable(this)){
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            V2RayServiceManager.startV2Ray(this)
                        }
                }else{
                    Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                }


            } else {
                // Not connected: the same mode check as the start button, but the connect controls
                // are not locked here.
                val vpnMode = settingsStorage.decodeString("pref_mode") ?: "VPN"

                if(vpnMode == "VPN"){

                    if(Utils.isNetworkAvailable(this)){

                        val intent = VpnService.prepare(this)
                        if (intent == null) {
                            startV2Ray()
                        } else {
                            requestVpnPermission.launch(intent)
                        }
                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }


                }else{

                    if(Utils.isNetworkAvailable(this)){

                        startV2Ray()
                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }

                }

            }

        } else {

            // A real server was tapped, so its own fields are used instead of a random pick.
            setSelectedServer(city, country, flag, server)

            if(AngApplication.rewardedAd != null) {
                AngApplication.showRewardedAd(this)
            } else {
                AngApplication.loadRewardedAd()

                Handler(Looper.getMainLooper()).postDelayed({
                    AngApplication.showRewardedAd(this)
                }, 2000)
            }

            if (mainViewModel.isRunning.value == true) {

                Utils.stopVService(this)
                if(Utils.isNetworkAvailable(this)){
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            V2RayServiceManager.startV2Ray(this)
                        }
                }else{
                    Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                }


            } else {

                val vpnMode = settingsStorage.decodeString("pref_mode") ?: "VPN"

                if(vpnMode == "VPN"){

                    if(Utils.isNetworkAvailable(this)){

                        val intent = VpnService.prepare(this)
                        if (intent == null) {
                            startV2Ray()
                        } else {
                            requestVpnPermission.launch(intent)
                        }
                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }


                }else{

                    if(Utils.isNetworkAvailable(this)){

                        startV2Ray()
                    }else{
                        Toast.makeText(this, "Please check your network", Toast.LENGTH_SHORT).show()
                    }

                }

            }

        }

    }

    /**
     * Shows the selection in the header, imports the decrypted config and saves the four values,
     * with the config kept still encrypted, so onCreate can replay it.
     */
    private fun setSelectedServer(
        city: String,
        country: String,
        flag: String,
        server: String
    ) {
        val editor = sharedPreferences.edit()
        // The country argument receives the server's hostName at every call site, so a host "DE"
        // and city "Frankfurt" show as "DE • Frankfurt".
        binding.txtCountryCity.text = "$country \u2022 $city"

        // The flag value is looked up as a drawable resource name in this package; getIdentifier
        // returns 0 when no drawable has that name.
        binding.imgFlag.setImageResource(
            resources.getIdentifier(
                flag,
                "drawable",
                packageName
            )
        )
        // A failed decrypt returns null, and toString passes the text null on to setServers.
        setServers(decryptFromHex("YOUR_AES_KEY_HEX", server).toString())

        editor.putString("KEY_SELECTED_CITY", city)
        editor.putString("KEY_SELECTED_COUNTRY", country)
        editor.putString("KEY_SELECTED_FLAG", flag)
        editor.putString("KEY_SELECTED_CONFIG", server)
        editor.apply()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the view model's server list each time the screen comes back to the front.
        mainViewModel.reloadServerList()
    }


    /**
     * Does nothing when MAIN holds no SELECTED_SERVER, which leaves the start controls locked
     * until isRunning next changes.
     */
    fun startV2Ray() {

        if (mainStorage.decodeString("SELECTED_SERVER").isNullOrEmpty()) {
            return
        }
        V2RayServiceManager.startV2Ray(this)
    }

    /**
     * Tries to import the text as is; if nothing was imported, a count of 0 or less, it retries
     * once with the text passed through Utils.decode.
     */
    private fun setServers(server: String, sUid: String = ""){
        val count = AngConfigManager.importBatchConfig(server, sUid)
        if (count <= 0) {
            AngConfigManager.importBatchConfig(Utils.decode(server), sUid)
        }
    }

    private fun setupViewModel() {

        // A non-negative index refreshes one row; a negative one refreshes the whole list.
        mainViewModel.updateListAction.observe(this) { index ->
            if (index >= 0) {
                serverListAdapter.notifyItemChanged(index)
            } else {
                serverListAdapter.notifyDataSetChanged()
            }
        }

        // Any result not starting with "Success", including null, counts as a failure; in both
        // cases the status text and the state button tap come back after 3 seconds.
        mainViewModel.updateTestResultAction.observe(this) { testResult ->
            if (testResult?.startsWith("Success") == true) {
                binding.txtConStatus.text = "Connection Success !"
                lifecycleScope.launch { delay(3000)
                    binding.txtConStatus.text = "Connected: Tap to check !"
                    binding.linConState.isFocusable = true
                    binding.linConState.isClickable = true
                }
            } else {
                binding.txtConStatus.text = "Connection Failed !"
                lifecycleScope.launch { delay(3000)
                    binding.txtConStatus.text = "Connected: Tap to check !"
                    binding.linConState.isFocusable = true
                    binding.linConState.isClickable = true
                }
            }
        }

        // The single place that reflects the connection state; serverListAdapter gets the flag
        // too, and the state button is re-enabled on both outcomes, ending the loading state set
        // by the start paths.
        mainViewModel.isRunning.observe(this) { isRunning ->
            serverListAdapter.isRunning = isRunning
            if (isRunning) {
                startTimer()
                binding.btnIcnStartStop.setImageResource(R.drawable.btn_stop_one)
                binding.txtConStatus.text =
                    "Connected: Tap to check !"
                binding.icConStatus.visibility = View.VISIBLE
                binding.lotiIcnStartBtn.visibility = View.GONE
                binding.imgIcnStart.visibility = View.VISIBLE
                binding.txtIcnStart.visibility = View.GONE
            } else {
                stopTimer()
                binding.btnIcnStartStop.setImageResource(R.drawable.btn_noe_start)
                binding.txtConStatus.text = "Disconnected"
                binding.icConStatus.visibility = View.GONE
                binding.lotiIcnStartBtn.visibility = View.GONE
                binding.imgIcnStart.visibility = View.VISIBLE
                binding.txtIcnStart.visibility = View.VISIBLE

            }
            binding.linConState.isClickable = true
            binding.linConState.isFocusable = true
            binding.linConState.isEnabled = true
            // Saved on each change so other code reading SharedPref sees the last known state.
            sharedPref.saveAppIsRunning(isRunning)

        }
        // Called after all observers are registered, so their updates are not missed.
        mainViewModel.startListenBroadcast()
    }

    /**
     * Runs the legacy migration off the main thread; a null or false result leaves the list as it
     * is, and only true reloads it on the main thread.
     */
    private fun migrateLegacy() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AngConfigManager.migrateLegacyConfig(this@ServersActivity)
            if (result != null) {
                launch(Dispatchers.Main) {
                    if (result) {
                        mainViewModel.reloadServerList()
                    }
                }
            }
        }
    }


    private fun startTimer() {
        // Cancelling first keeps a repeated isRunning true from running two timers that would each
        // add a second per tick.
        timer?.cancel()
        // Long.MAX_VALUE milliseconds keeps it ticking once a second for as long as it runs, so
        // onFinish is not reached in practice. stopTimer resets elapsedTimeInSeconds, so each
        // connection counts from zero.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            // Runs on the main thread, so it can update the text view directly.
            override fun onTick(millisUntilFinished: Long) {
                elapsedTimeInSeconds++
                binding.txtConTime.text = formatTime(elapsedTimeInSeconds)
            }

            override fun onFinish() {}
        }
        timer?.start()
    }

    private fun stopTimer() {
        timer?.cancel()
        elapsedTimeInSeconds = 0
    }

    override fun onDestroy() {
        // Cancels the timer so onTick no longer touches the binding after the activity is
        // destroyed, then closes the database built in onCreate.
        stopTimer()
        appDatabase.close()
        super.onDestroy()
    }

    /**
     * Example: 3725 seconds gives 1 hour, 125 % 3600 / 60 = 2 minutes and 3725 % 60 = 5 seconds,
     * which is "01:02:05"; hours past 99 just widen the field.
     */
    private fun formatTime(seconds: Long): String {
        val hrs = seconds / 3600
        val mins = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hrs, mins, secs)
    }

}
