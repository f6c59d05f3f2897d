/*
 * Drives a rate-the-app screen whose visible section follows the UiState emitted by
 * RateAppViewModel. initView binds the layout, wires the rating bar, review box and buttons, then
 * starts collecting state, so binding is set before any state is applied. Each user action reports
 * an analytics event or calls a view-model method. The fragment never switches sections directly;
 * it only reacts to the next state. Reaching Closed posts an empty fragment result under
 * RESULT_CLOSE.
 */
package com.auto.touch.cleaner.junk.ui.features.rateapp

import app.listeners.FragmentClickListener
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.util.AnalyticsReporter
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentRateAppBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateAppFragment : BaseFragment(){
    override val layoutId: Int = R.layout.fragment_rate_app
    override val TAG: String = "RateAppFragment"
    override val isChildFragment: Boolean = true

    private val viewModel: RateAppViewModel by viewModel()
    private val metrica: AnalyticsReporter = AnalyticsReporter()
    private lateinit var binding: FragmentRateAppBinding
    companion object {
        @JvmStatic
        fun onActionClick(fragment: RateAppFragment, v: View) {
            fragment.onRateYesClick(v)
        }

        private const val EXTRA_RATING = "rating"
        private const val EVENT_RATE_APP_NO = "rate_app_no"
        private const val EVENT_RATE_APP_YES = "rate_app_yes"
        private const val EVENT_RATE_APP = "rate_app"
        private const val EVENT_SHOW_RATE_APP = "show_rate_app"
        private const val EVENT_CLOSE_RATE_APP = "show_rate_app"

        const val RESULT_CLOSE = "rate_app_close"

        /**
         * Upper bound on review length, enforced by the input filter and shown as the counter's
         * second value.
         */
        private const val REVIEW_MAX_LENGTH = 500
    }

    override fun initView() {
        // Binds to the already inflated view, and requireView throws if no view exists, so
        // initView must run only after the layout has been created.
        binding = FragmentRateAppBinding.bind(requireView())
        setupUi()
        setupObservers()

        metrica.reportEvent(EVENT_SHOW_RATE_APP)
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle and is suspended below STARTED, so switchState
        // only touches binding while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }
    }

    private fun setupUi() {
        // Each placeholder string is formatted with the app name.
        binding.rateAppLabel.text = getString(R.string.rate_app_label_placeholder).format(getString(R.string.app_name))
        binding.rateQuestion.text = getString(R.string.rate_app_question_placeholder).format(getString(R.string.app_name))
        binding.reviewLabel.text = getString(R.string.rate_app_review_label_placeholder).format(getString(R.string.app_name))
        binding.rating.setOnRatingBarChangeListener { _, rating, _ -> onRatingChanged(rating) }
        binding.reviewMessage.filters = arrayOf(InputFilter.LengthFilter(REVIEW_MAX_LENGTH))
        binding.reviewMessage.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send stays enabled only while the review has at least one character. The counter
                // gets the current length and the maximum: a 12-character review yields 12 and
                // 500.
                binding.btnSendReview.isEnabled = s!!.isNotEmpty()
                binding.reviewMessageCounter.text = getString(R.string.left_counter_placeholder).format(s.length, REVIEW_MAX_LENGTH)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.btnCancelReview.setOnClickListener { onRateNoClick(it) }
        binding.btnConfirmReview.setOnClickListener(FragmentClickListener(this, 9))
        binding.btnSendReview.setOnClickListener { onSendFeedbackClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onRatingChanged(rating: Float) {
        // toInt truncates, so a rating of 3.5 is reported and passed on as 3.
        val ratingCount = rating.toInt()
        metrica.reportEventWithData(EVENT_RATE_APP, mapOf(EXTRA_RATING to ratingCount))
        viewModel.setupRating(ratingCount)
    }

    private fun onRateNoClick(view: View) {
        metrica.reportEvent(EVENT_RATE_APP_NO)

        viewModel.success()
    }

    private fun onRateYesClick(view: View) {
        metrica.reportEvent(EVENT_RATE_APP_YES)

        // The store is opened first, then success() lets the view model move the screen on.
        openMarket()
        viewModel.success()
    }

    private fun onSendFeedbackClick(view: View) {
        viewModel.sendFeedback(binding.reviewMessage.text.toString())
    }

    private fun onCloseClick(view: View) {
        metrica.reportEvent(EVENT_SHOW_RATE_APP)

        viewModel.close()
    }

    private fun switchState(state: RateAppViewModel.UiState) {
        // Every branch sets all four groups so nothing from the previous state stays visible.
        // INVISIBLE keeps the question group's space in the layout for Later and Submitted, while
        // GONE frees it.
        when (state) {
            is RateAppViewModel.UiState.Idle -> {
                binding.rateAppQuestionGroup.visibility = View.VISIBLE
                binding.rateAppReviewQuestionGroup.visibility = View.GONE
                binding.reviewGroup.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
            }
            is RateAppViewModel.UiState.Later -> {
                binding.rateAppQuestionGroup.visibility = View.INVISIBLE
                binding.rateAppReviewQuestionGroup.visibility = View.VISIBLE
                binding.reviewGroup.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
            }
            is RateAppViewModel.UiState.Dismissed -> {
                binding.rateAppQuestionGroup.visibility = View.GONE
                binding.rateAppReviewQuestionGroup.visibility = View.GONE
                binding.reviewGroup.visibility = View.VISIBLE
                binding.successGroup.visibility = View.GONE
            }
            is RateAppViewModel.UiState.Submitted -> {
                binding.rateAppQuestionGroup.visibility = View.INVISIBLE
                binding.rateAppReviewQuestionGroup.visibility = View.GONE
                binding.reviewGroup.visibility = View.GONE
                binding.successGroup.visibility = View.VISIBLE
            }
            is RateAppViewModel.UiState.Closed -> {
                // The empty bundle carries no data; the host only needs the signal under
                // RESULT_CLOSE, and it is sent before the groups are hidden.
                setFragmentResult(RESULT_CLOSE, bundleOf())

                binding.rateAppQuestionGroup.visibility = View.GONE
                binding.rateAppReviewQuestionGroup.visibility = View.GONE
                binding.reviewGroup.visibility = View.GONE
                binding.successGroup.visibility = View.GONE
            }
        }
    }
    private fun openMarket() {
        // Any Throwable from the market-scheme startActivity sends control to the web fallback.
        // The package id is a fixed literal, not read from the context.
        try {
            val appId = "com.auto.touch.cleaner.junk"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (error: Throwable) {
            // No market app could handle the link, open the store page in a browser instead
            val appId = "com.auto.touch.cleaner.junk"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
        }
    }
}
