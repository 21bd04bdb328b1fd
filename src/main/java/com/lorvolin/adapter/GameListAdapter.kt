/*
 * Binds a list of GetGamesResponse.Result rows to cards in a RecyclerView and reports taps to the
 * host through OnClickListener with a type of "calendar", "play" or "close". onBindViewHolder
 * chooses each card's state. With the ActiveStatus preference off, the play area, calendar and
 * status are hidden; otherwise playCloseGame draws the card as running or closed. A running card
 * also gets a CountDownTimer from startTimer, stored in the holder's countDown field, which shows
 * the time left to close_time and redraws the card as closed when it ends. Holders are reused, so
 * each bind and each recycle cancels the holder's earlier timer first.
 */
package com.lorvolin.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lorvolin.R
import com.lorvolin.response.GetGamesResponse
import com.lorvolin.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * stringList is read by position on every bind, so after it changes the RecyclerView must be
 * notified before rows show the new data.
 */
class GameListAdapter(
    var stringList: ArrayList<GetGamesResponse.Result>,
    var context: Context,
    var onClickListener: OnClickListener
) :
    RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    interface OnClickListener {
        /**
         * type is always one of the literal strings this adapter passes: "calendar", "play" or
         * "close". position is the adapter position at the time the row was bound.
         */
        fun onClick(position: Int, type: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var calendarView: ImageView = itemView.findViewById(R.id.calendarView)
        var playGame: LinearLayout = itemView.findViewById(R.id.playLayout)
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var openTime: TextView = itemView.findViewById(R.id.openTime)
        var closeTime: TextView = itemView.findViewById(R.id.closeTime)
        var status1: TextView = itemView.findViewById(R.id.status1)
        var openCloseResult: TextView = itemView.findViewById(R.id.openCloseResult)
        var playImageView: ImageView = itemView.findViewById(R.id.playImageView)
        var playBtn: Button = itemView.findViewById(R.id.playBtn)
        var timer: TextView = itemView.findViewById(R.id.timer)
        /**
         * Null until startTimer first runs for this holder; it is kept so that a later bind or
         * onViewRecycled can cancel it.
         */
        var countDown: CountDownTimer? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.game_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = stringList[position]
        // A recycled holder's countdown belongs to its earlier row: it is stopped and its time cleared.
        holder.countDown?.cancel()
        holder.timer.text = ""

        holder.gameName.text = data.games_name
        holder.openTime.text = "Open " + data.open_time
        holder.closeTime.text = "Close " + data.close_time
        holder.openCloseResult.text =
            data.open_pana + "-" + data.open_digit + data.close_digit + "-" + data.close_pana

        // The selected state is what lets a TextView whose ellipsize is set to marquee scroll its
        // text.
        holder.openTime.isSelected = true
        holder.closeTime.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true

        holder.calendarView.setOnClickListener {
            onClickListener.onClick(position, "calendar")
        }

        // Visibility is set in both branches because a recycled holder keeps whatever state it
        // last had. With ActiveStatus false, no play state is drawn and no timer is started.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            holder.playGame.visibility = View.GONE
            holder.calendarView.visibility = View.GONE
            holder.status1.visibility = View.GONE
        } else {
            holder.playGame.visibility = View.VISIBLE
            holder.calendarView.visibility = View.VISIBLE
            holder.status1.visibility = View.VISIBLE

            if (data.game_status == "1") {
                // A row counts as running only when game_status is "1" and MyApplication.check on
                // close_time returns "yes"; every other case is drawn as closed.
                if (MyApplication.check(data.close_time) == "yes") {
                    playCloseGame(holder, true, position)
                    startTimer(holder, position, data.close_time)
                    val rotateAnimation: Animation =
                        AnimationUtils.loadAnimation(context, R.anim.rotate_spin)
                    holder.playImageView.startAnimation(rotateAnimation)
                } else {
                    playCloseGame(holder, false, position)
                }
            } else {
                playCloseGame(holder, false, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    // A holder dropped from the list, also when a new adapter replaces this one, stops its countdown.
    override fun onViewRecycled(holder: ViewHolder) {
        holder.countDown?.cancel()
    }

    /**
     * Icon, colors, labels and both click handlers are set together. This way a holder redrawn
     * from running to closed, or the reverse, keeps none of its old handlers. The listeners
     * capture position as it was at bind time.
     */
    fun playCloseGame(holder: ViewHolder, isPlay: Boolean, position: Int) {
        if (isPlay) {
            holder.playImageView.setImageDrawable(context.resources.getDrawable(R.drawable.play_icon))
            holder.playGame.setOnClickListener { onClickListener.onClick(position, "play") }
            holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.green))
            holder.playBtn.text = "play now"
            holder.status1.setBackgroundColor(context.resources.getColor(R.color.green))
            holder.status1.text = "Market is Running"
            holder.playBtn.setOnClickListener { onClickListener.onClick(position, "play") }
        } else {
            holder.playImageView.setImageDrawable(context.resources.getDrawable(R.drawable.close_icon))
            // Only a tap on the play area shakes the card; the close button sends the same "close"
            // callback without the animation.
            holder.playGame.setOnClickListener {
                val myanim: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.shake_animation)
                holder.mainLay.startAnimation(myanim)
                onClickListener.onClick(position, "close")
            }
            holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.playBtn.text = "close"
            holder.status1.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.status1.text = "Market closed"
            holder.playBtn.setOnClickListener { onClickListener.onClick(position, "close") }
        }
    }

    /**
     * close_time is read as a time of day ("hh:mm a", e.g. "03:30 PM", English AM/PM whatever the
     * device language) on today's date in the default time zone.
     */
    private fun startTimer(holder: ViewHolder, position: Int, end: String) {
        val current = System.currentTimeMillis()

        val closeDate: Date =
            SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).parse(
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(current) + " " + end
            )!!
        val closeMillis = closeDate.time
        // Whole seconds until close, with the fraction dropped. At 14:00:00.500 with a close of
        // "03:30 PM", this gives 5399 s, so the timer runs for 5,399,000 ms.
        val difference: Long = TimeUnit.MILLISECONDS.toSeconds(closeMillis - current)
        holder.countDown = object : CountDownTimer(difference * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are formatted as a clock time in GMT so that no zone
                // offset is added, which turns the count into an HH:mm:ss duration: 5,399,000 ms
                // shows as "01:29:59".
                val d = Date(millisUntilFinished)
                val df = SimpleDateFormat("HH:mm:ss")
                df.timeZone = TimeZone.getTimeZone("GMT")
                holder.timer.text = df.format(d)
            }

            // When the count ends, the card is redrawn as closed in place without waiting for a
            // new bind.
            override fun onFinish() {
                holder.timer.text = "00:00:00"
                playCloseGame(holder, false, position)
            }
        }.start()
    }
}
