/*
 * Shows star games as game_item rows, each with a play or close control and a countdown to the
 * open time; taps reach OnClickListener as the row position and a type string. onBindViewHolder
 * fills in the text and hides the play area when the shared preference "ActiveStatus" is false.
 * Otherwise it chooses play or close mode through playCloseGame. A row whose game_status is "1"
 * and for which MyApplication.check(open_time) returns "yes" gets play mode and a CountDownTimer
 * stored in its holder, and that timer's onFinish switches the row to close. The holder's timer is
 * cancelled when the holder is rebound or recycled, so an old countdown stops writing into a
 * reused row.
 */
package com.lorvolin.adapter.star

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.response.starLine.GetStarGamesResponse
import com.lorvolin.utils.MyApplication

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class StarGameListAdapter(
    var stringList: ArrayList<GetStarGamesResponse.Result>,
    var context: Context,
    var onClickListener: OnClickListener
) :
    RecyclerView.Adapter<StarGameListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.game_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder's countdown belongs to its earlier row: it is stopped and its time cleared.
        holder.countDown?.cancel()
        holder.timer.text = ""
        holder.gameName.text = stringList[position].games_name
        holder.openTime.text = "Open " + stringList[position].open_time
        holder.openCloseResult.text =
            stringList[position].pana + "-" + stringList[position].digit
        holder.closeTime.visibility = View.GONE

        // Selecting these TextViews lets marquee scrolling run where the layout enables it.
        holder.openTime.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true
        // Every bind replaces the calendar listener, so it reports the position this holder was
        // last bound to.
        holder.calendarView.setOnClickListener { onClickListener.onClick(position,"calendar") }

        // With "ActiveStatus" false, the play area is hidden and no countdown is started for the
        // row.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            holder.playGame.visibility = View.GONE
        } else {
            holder.playGame.visibility = View.VISIBLE
            if (stringList[position].game_status.equals("1")) {
                if (MyApplication.check(stringList[position].open_time).equals("yes")) {
                    playCloseGame(holder, true, position)
                    startTimer(
                        holder,
                        position,
                        stringList[position].open_time
                    )
                } else {
                    playCloseGame(holder, false, position)
                }
            } else {
                playCloseGame(holder, false, position)
            }
        }


    }

    /**
     * Counts down from now to today's open_time, then switches the row to closed. end_time must
     * parse as "hh:mm a" (English AM/PM, whatever the device language) after today's "dd-MM-yyyy"
     * date, or parse throws ParseException.
     */
    private fun startTimer(
        holder: ViewHolder,
        position: Int,
        end_time: String
    ) {
        // The end time is today's date joined with open_time. Example: now 10:15:30 and open_time
        // "10:30 AM" give a diff of 870000 ms, which is 870 seconds, so the timer runs for 870000
        // ms. toSeconds drops any fraction of a second.
        val current = System.currentTimeMillis()
        val formatter = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(current)
        val endStr = currentDate + " " + end_time
        val endDate: Date? = formatter.parse(endStr)
        val endMillis: Long? = endDate?.time
        // If open_time has already passed today, diff is negative; CountDownTimer then calls
        // onFinish at once and the row switches to close.
        val diff: kotlin.Long = endMillis!! - current
        val diffSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(diff)
        holder.countDown = object : CountDownTimer(diffSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are formatted as a GMT time of day, so the text reads
                // as a duration: 870000 ms shows "00:14:30". Because the end is on today's date,
                // the remaining time stays under 24 hours and HH does not wrap.
                val d = Date(millisUntilFinished)
                val formatter: DateFormat = SimpleDateFormat("HH:mm:ss") // HH for 24 hour format
                formatter.timeZone = TimeZone.getTimeZone("GMT")
                holder.timer.setText(formatter.format(d))
            }

            // onFinish uses the position captured when the timer was started.
            override fun onFinish() {
                holder.timer.setText("00:00:00")
                playCloseGame(holder, false, position)
            }
        }.start()
    }


    /**
     * Sets icon, button colour, text and both click listeners together. isPlay picks "play" or
     * "close" as the type passed to onClick, and a tap on a closed row's layout also shakes
     * mainLay.
     */
    fun playCloseGame(holder: ViewHolder, isPlay: Boolean, position: Int) {
        if (isPlay) {
            holder.playImageView.setImageDrawable(context.resources.getDrawable(R.drawable.play_icon))
            holder.playGame.setOnClickListener { onClickListener.onClick(position, "play") }
            holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.green))
            holder.playBtn.text = "play now"
            holder.playBtn.setOnClickListener { onClickListener.onClick(position, "play") }
        } else {
            holder.playImageView.setImageDrawable(context.resources.getDrawable(R.drawable.close_icon))
            // Each call sets both listeners on playGame and on playBtn, replacing whatever a
            // previous mode or an earlier row set on this reused holder.
            holder.playGame.setOnClickListener {
                holder.mainLay.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.shake_animation
                    )
                )
                onClickListener.onClick(position, "close")
            }
            holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.playBtn.text = "close"
            holder.playBtn.setOnClickListener { onClickListener.onClick(position, "close") }
        }

    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    // A holder dropped from the list, also when a new adapter replaces this one, stops its countdown.
    override fun onViewRecycled(holder: ViewHolder) {
        holder.countDown?.cancel()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once, when the holder is created, and reused for every bind.
         */
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var calendarView: ImageView = itemView.findViewById(R.id.calendarView)
        var playGame: LinearLayout = itemView.findViewById(R.id.playLayout)
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var openTime: TextView = itemView.findViewById(R.id.openTime)
        var closeTime: TextView = itemView.findViewById(R.id.closeTime)
        var openCloseResult: TextView = itemView.findViewById(R.id.openCloseResult)
        var playImageView: ImageView = itemView.findViewById(R.id.playImageView)
        var playBtn: Button = itemView.findViewById(R.id.playBtn)
        var timer: TextView = itemView.findViewById(R.id.timer)
        /**
         * Set by startTimer; onBindViewHolder and onViewRecycled cancel it but never set it back
         * to null.
         */
        var countDown: CountDownTimer? = null

    }

    /**
     * type is "calendar", "play" or "close" as passed by this adapter, and position is the bound
     * row index.
     */
    interface OnClickListener {
        fun onClick(position: Int, type: String)
    }
}
