/*
 * Hosts the quiz list screen. It inflates the layout, injects its presenter through the
 * QuizListComponentImpl builder and starts it, then fills the title, highlight pager, tab strip
 * and quiz grid as the presenter calls back through QuizListView. A tab click swaps the grid's
 * data in place instead of building a new adapter, and a tap on a highlight or grid item opens
 * QuizActivity with the quiz id. Errors open a dialog whose retry starts the presenter again, and
 * destroying the activity stops the presenter and drops the loading dialog.
 */
package br.com.prisavex.selfcare.features.quiz.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model.QuizHome
import br.com.prisavex.selfcare.features.quiz.QuizActivity
import br.com.prisavex.selfcare.features.quiz.list.di.QuizListComponentImpl
import br.com.prisavex.selfcare.features.quiz.list.di.QuizListModule
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import javax.inject.Inject

class QuizListActivity : AppCompatActivity(), QuizListView {

    /**
     * Created by showQuizzes; updateQuizzes does nothing before then because of its safe calls.
     */
    private var quizAdapter: QuizAdapter? = null
    @Inject
    lateinit var presenter: QuizListPresenter

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_quiz_list_activity)

        // Injection must come before presenter.start(), since the lateinit presenter is only
        // assigned here.
        QuizListComponentImpl.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(QuizListModule(this))
                .build()
                .inject(this)
        presenter.start()
        findViewById<FrameLayout>(ViewIds.id.btn_close).setOnClickListener {
            finish()
        }
    }

    override fun showTitle(title: String) {
        findViewById<TextView>(ViewIds.id.tv_title).text = title
    }

    override fun showHighlights(highlights: List<QuizHome.QuizHighlight>?) {
        val highlightAdapter = HighlightAdapter(highlights)
                .apply {
                    // Highlights open the quiz with no custom transition, unlike taps in the grid.
                    this.listener = object : HighlightAdapter.OnHighlightClickListener {
                        override fun onQuizSelected(quizId: String) {
                            QuizActivity.launch(this@QuizListActivity, quizId)
                        }
                    }
                }
        findViewById<ViewPager>(ViewIds.id.highlight).adapter = highlightAdapter
    }

    override fun showTabs(tabs: List<QuizHome.QuizTab>?) {

        val tabsAdapter = TabsAdapter(tabs)
        tabsAdapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                findViewById<RecyclerView>(ViewIds.id.recyclerView_tabs).scrollToPosition(position)
                // TabsAdapter's holder puts the tab's quiz list in the tapped view's tag, so this
                // cast reads that list back.
                updateQuizzes(view.tag as List<QuizHome.QuizTab.QuizTabItem>)
            }
        })
        val tabsLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.id.recyclerView_tabs).let {
            it.layoutManager = tabsLayoutManager
            it.adapter = tabsAdapter
        }
    }

    override fun showQuizzes(quizzes: List<QuizHome.QuizTab.QuizTabItem>) {
        // A new adapter and listener replace any earlier ones each time the presenter delivers
        // data, for example after a retry.
        quizAdapter = QuizAdapter(quizzes)
        quizAdapter?.let {
            it.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    // The tag holds the quiz id that QuizAdapter's holder stored during bind.
                    QuizActivity.launch(this@QuizListActivity, view.tag as String)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
            })
        }
        findViewById<RecyclerView>(ViewIds.id.recyclerView_quizzers).let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            // Two columns, scrolled vertically.
            it.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            it.adapter = quizAdapter
        }
    }

    fun updateQuizzes(quizzes: List<QuizHome.QuizTab.QuizTabItem>) {

        quizAdapter?.quizList = quizzes
        quizAdapter?.notifyDataSetChanged()
    }

    override fun showLoading() {
        // Any dialog still on screen is dismissed first, so at most one LoadingDialog is held.
        // This also makes container_black visible for a moment before it is hidden again below.
        if (loadingDialog?.isShowing == true) {
            hideLoading()
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
        findViewById<FrameLayout>(ViewIds.id.container_black).visibility = View.GONE
    }

    override fun hideLoading() {
        // container_black stays hidden while loading runs and is shown again here.
        findViewById<FrameLayout>(ViewIds.id.container_black).visibility = View.VISIBLE
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun showError(throwable: Throwable) {
        // Close ends the screen. Retry dismisses this dialog and calls presenter.start() again,
        // which shows loading again.
        ErrorScreenDialog.create(this, "")
                .setErrorFromThrowable(throwable)
                .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                    override fun onCloseClicked() {
                        finish()
                    }
                })
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        presenter.start()
                    }
                })
                .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the presenter unsubscribes a pending load so it does not call back into this
        // destroyed view.
        presenter.stop()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QuizListActivity::class.java))
        }
    }
}
