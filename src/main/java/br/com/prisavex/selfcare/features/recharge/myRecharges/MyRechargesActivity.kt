/*
 * Shows the user's recharge history screen. On create it injects its presenter and event tracker,
 * then asks the presenter to load, and the presenter answers through the MyRechargesView
 * callbacks. Each show method inflates a card and appends it to containerBoxes, so cards stack in
 * the order the presenter calls them. Only the error retry path removes earlier cards. Button
 * clicks and error actions go back to the presenter or close the activity, and the tracking
 * methods pass fixed parameter keys to the event tracker.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model.RechargeHistory
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity
import br.com.prisavex.selfcare.features.recharge.myRecharges.di.component.MyRechargesComponentImpl
import br.com.prisavex.selfcare.features.recharge.myRecharges.di.module.MyRechargesModule
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView
import kotlinx.android.synthetic.main.activity_my_recharges.*
import kotlinx.android.synthetic.main.view_my_recharges_basic.view.*
import javax.inject.Inject

class MyRechargesActivity : AppCompatActivity(), MyRechargesView {

    @Inject
    lateinit var presenter: MyRechargesPresenter

    @Inject
    lateinit var analytics: EventTracker


    /**
     * Order matters here. The layout must be set before the synthetic toolbar is touched, and
     * injection must run before loadRecharges, or the lateinit presenter throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_recharges)

        initInjector()
        setToolbar()
        presenter.loadRecharges()
    }

    private fun initInjector() {
        MyRechargesComponentImpl.builder()
            .setAppComponent(App.getAppComponent(this))
            .setRechargeModule(MyRechargesModule(this))
            .build()
            .inject(this)
    }

    private fun setToolbar() {
        // The navigation icon closes this screen outright instead of navigating up.
        toolbar.setNavigationOnClickListener {
            this@MyRechargesActivity.finish()
        }
    }


    /**
     * Despite its name this removes nothing: it appends an empty basic card, with its message area
     * hidden, below any cards already shown.
     */
    override fun clearView() {

        val info = layoutInflater.inflate(
            R.layout.view_my_recharges_basic,
            containerBoxes,
            false

        )

        info.messageContainer.apply {
            visibility = View.GONE
        }
        containerBoxes.addView(info)
    }

    override fun showRechargeInfo(
        daysRemaining: Int, rechargeName: String, rechargeDate: String,
        totalDays: Int, progressDays: Int, isActive: Boolean, colorHex: String
    ) {
        val header = layoutInflater.inflate(
            R.layout.view_my_recharges_basic,
            containerBoxes,
            false

        )

        /**
         * if true we need to show active schedule title
         */
        if (isActive)
            header.findViewById<TextView>(R.id.tvActiveRecharge).text =
                getString(R.string.active_schedule_recharge_title)


        // The plural label is used only above one day, so both 1 and 0 take the singular resource.
        if (daysRemaining > 1) {
            header.findViewById<TextView>(R.id.tvDaysProgress).text =
                getString(R.string.label_days_remain, daysRemaining.toString())
        } else {
            header.findViewById<TextView>(R.id.tvDaysProgress).text =
                getString(R.string.label_day_remain, daysRemaining.toString())
        }


        header.findViewById<TextView>(R.id.tvRechargeName).text = rechargeName
        // Color.parseColor throws IllegalArgumentException on a malformed colorHex, which would
        // end this method before the card is added.
        header.findViewById<TextView>(R.id.tvRechargeName).setTextColor(Color.parseColor(colorHex))
        header.findViewById<TextView>(R.id.tvRechargeDate).text =
            getString(R.string.msg_my_recharge_date, rechargeDate)


        // Days are scaled by 100 to give the animator finer steps. For example, totalDays 30 and
        // progressDays 12 give a max of 3000 and an animation from 3000 down to 1200, leaving the
        // bar 40% full.
        header.findViewById<ProgressBar>(R.id.progressBarRecharge).max = totalDays * 100

        val anim = ObjectAnimator.ofInt(
            header.findViewById<ProgressBar>(R.id.progressBarRecharge), "progress", totalDays * 100,
            progressDays * 100
        )
        // Over two seconds with deceleration, the bar visibly drains from full to the remaining
        // share.
        anim.duration = (2000).toLong()
        anim.interpolator = DecelerateInterpolator()
        anim.start()

        // SRC_IN tints the progress drawable's shape with the same colour as the recharge name.
        header.findViewById<ProgressBar>(R.id.progressBarRecharge).progressDrawable.setColorFilter(
            Color.parseColor(
                colorHex
            ), PorterDuff.Mode.SRC_IN
        )

        containerBoxes.addView(header)
    }

    /**
     * The RechargeAdapter list sits inside its own card. Nested scrolling is off, so the
     * RecyclerView does not dispatch nested scroll events to a scrolling parent.
     */
    override fun showOptionalsList(recharges: List<RechargeHistory>) {

        val header = layoutInflater.inflate(
            R.layout.view_my_recharge_optionals,
            containerBoxes,
            false

        )

        val adapter = RechargeAdapter(recharges)
        val llManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        header.findViewById<RecyclerView>(R.id.recyclerRecharge).apply {
            layoutManager = llManager
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }

        containerBoxes.addView(header)
    }

    /**
     * message is a string resource id, resolved here.
     */
    override fun showMessage(message: Int) {
        val msg = layoutInflater.inflate(
            R.layout.view_my_recharges_msg_info,
            containerBoxes,
            false

        )

        msg.findViewById<TextView>(R.id.tvMsg).text = getString(message)
        containerBoxes.addView(msg)
    }

    /**
     * Text and colour arrive as resource ids, and each call replaces the previous click listener.
     */
    override fun setButtonStyle(textButton: Int, color: Int) {
        btAction.visibility = View.VISIBLE
        btAction.text = getString(textButton)
        containerButton.setBackgroundColor(ContextCompat.getColor(this@MyRechargesActivity, color))
        btAction.setOnClickListener {
            // The presenter is told first, then the store opens. FLAG_ACTIVITY_CLEAR_TOP finishes
            // any activities above an existing store instance in the task instead of stacking
            // another one.
            presenter.onStoreClicked()

            val intent = Intent(this@MyRechargesActivity, PrePaidRechargeStoreActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers an onCreate that failed before injection. In that case the presenter was never
        // set, and reading it would throw.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        erro_view.visibility = View.VISIBLE
        erro_view.showError(error)
        erro_view.setOnActionButtonClick(object : SkyPlayErroView.ActionListener {
            override fun onActionButtonClicked(actionType: SkyPlayErroView.ActionType?) {
                // A null action type falls into the else branch together with every non-home
                // action.
                when (actionType) {
                    SkyPlayErroView.ActionType.GO_HOME -> {
                        finish()
                    }
                    else -> {
                        erro_view.visibility = View.GONE
                        // Clearing before reloading matters because every show call appends;
                        // without it, a retry would duplicate the cards.
                        containerBoxes.removeAllViews()
                        presenter.loadRecharges()
                    }
                }
            }
        })
    }


    /**
     * eventName is a resource id chosen by the caller. The three values go under fixed resource
     * keys, and nothing is sent until send().
     */
    override fun trackEventWithOptionals(
        rechargeState: String,
        productName: String,
        statusOptionals: String,
        eventName: Int
    ) {
        analytics
            .setHashFromResource(eventName)
            .putStringParam(R.string.gtm_param_status_recharge, rechargeState)
            .putStringParam(R.string.gtm_param_product_name, productName)
            .putStringParam(R.string.gtm_param_status_opcionais, statusOptionals)
            .send()
    }

    /**
     * Same as trackEventWithOptionals, minus the optionals status parameter.
     */
    override fun trackEvent(rechargeState: String, productName: String, eventName: Int) {
        analytics
            .setHashFromResource(eventName)
            .putStringParam(R.string.gtm_param_status_recharge, rechargeState)
            .putStringParam(R.string.gtm_param_product_name, productName)
            .send()
    }
}
