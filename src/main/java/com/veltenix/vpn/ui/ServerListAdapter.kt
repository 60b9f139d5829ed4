/*
 * Lists servers with flag, host and city, and keeps the picked row in private shared preferences
 * as one boolean per index, so the highlight outlives the adapter. A click rewrites every index
 * flag, rebinds all rows and hands the server's fields and position to ServerClick_Adapter. Until
 * the first click, row 0 is drawn as selected.
 */
package com.veltenix.vpn.ui

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltenix.vpn.R
import com.veltenix.vpn.model.Servers
import com.veltenix.vpn.util.ServerClick_Adapter

class ServerListAdapter(
    activity: ServersActivity,
    private val serverList: ArrayList<Servers>,
    private val serverClick: ServerClick_Adapter
) :
    RecyclerView.Adapter<ServerListAdapter.ViewHolder>() {
    private var sActivity: ServersActivity
    /**
     * -1 means nothing has been clicked in this adapter instance; it only takes part in the
     * first-run check for row 0.
     */
    private var selectedItemPosition: Int
    var isRunning = false
    private val shpAdapter: SharedPreferences

    init {
        selectedItemPosition = -1
        sActivity = activity
        shpAdapter = activity.getSharedPreferences("ADAPTER_SHARED_PREF", MODE_PRIVATE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_server_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server: Servers = serverList[holder.adapterPosition]
        val currentItemState = shpAdapter.getBoolean("item_" + holder.adapterPosition, false)
        val isFirstRun = shpAdapter.getBoolean("isFirstRun", true)

        // Looks up a drawable by the name held in server.flag; getIdentifier returns 0 when no
        // drawable has that name.
        val imgResource = sActivity
            .resources
            .getIdentifier(server.flag, "drawable", sActivity.packageName)

        holder.flag.setImageResource(imgResource)

        holder.countryCity.text = server.hostName + " \u2022 " + server.city

        // Example: fresh install, no clicks yet: item_0 is false, selectedItemPosition is -1 and
        // isFirstRun is true, so row 0 shows ind_selected. After any click isFirstRun is false and
        // only the stored item_ flags decide.
        if (currentItemState || (selectedItemPosition == -1 && position == 0 && isFirstRun)) {
            holder.selIt.setBackgroundResource(R.drawable.ind_selected)
        } else {
            holder.selIt.setBackgroundResource(R.drawable.ind_unselected)
        }

        holder.cardServer.setOnClickListener {
            selectedItemPosition = holder.adapterPosition

            // تحديث SharedPreferences لكل عناصر RecyclerView
            for (i in serverList.indices) {
                shpAdapter.edit().apply {
                    putBoolean("isFirstRun", false)
                    putBoolean("item_$i", i == holder.adapterPosition)
                    apply()
                }
            }

            // Any row may change its indicator, so the whole list is rebound rather than one item.
            notifyDataSetChanged()

            serverClick.serverSelect(
                server.city,
                server.hostName,
                server.flag,
                server.config,
                selectedItemPosition
            )
        }
    }


    override fun getItemCount(): Int {
        return serverList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryCity: TextView = itemView.findViewById(R.id.it_country_city)
        val flag: ImageView = itemView.findViewById(R.id.it_flag)
        val cardServer: RelativeLayout = itemView.findViewById(R.id.it_main_sv)
        val selIt: View = itemView.findViewById(R.id.it_selected)

    }
}
