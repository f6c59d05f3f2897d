/*
 * Shows a screen with a list of menu entries and two grids of action tiles, and routes each tap to
 * a navigation destination. initView binds the layout, sets the toolbar and calls initList.
 * initList fills the list from IMoreMenu and splits IActionsMenu into its first action and the
 * rest, and setItems gives each part its own three-column grid. Both adapters pass clicks to
 * onItemClick, which maps the item's destinationId to a navigation action and reports an analytics
 * event for many of the entries. The banner ad is hidden for premium users and is paused and
 * resumed with the fragment.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentMoreBinding
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu
import com.auto.touch.cleaner.junk.model.enums.IMoreMenu
import com.auto.touch.cleaner.junk.services.CommonService
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.view.LineItemDecoration
import utils.startCommandService as startCommand
import app.util.AnalyticsReporter
import util.dpToPx

class MoreFragment: BaseFragment() {

    /**
     * Assigned in initView; initList, onPause and onResume all read it, so they rely on initView
     * having run first.
     */
    private lateinit var binding: FragmentMoreBinding
    override val layoutId: Int
        get() = R.layout.fragment_more

    override val TAG: String
        get() = MoreFragment::class.java.simpleName

    private val logger: AnalyticsReporter = AnalyticsReporter()

    /**
     * The mailto: data on ACTION_SENDTO limits matching apps to mail composers. The event is
     * reported only when some app can handle the intent, so a device without one does nothing.
     */
    private fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // resolveActivity returns null when no activity matches, and calling startActivity in that
        // case would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            logger.reportEvent(EVENT_SEND_FEEDBACK)
            startActivity(intent)
        }
    }

    override fun initView() {
        binding = FragmentMoreBinding.bind(requireView())
        val toolbar = binding.toolbar.toolbar
        val title = requireContext().getString(R.string.fr_label_more)
        updateToolbar(toolbar, title)
        initList()

        // The ad's visibility is decided once here, from the premium state at the time the view is
        // set up.
        binding.adView.isVisible = !billingService.isPremium()
    }

    private fun initList() {
        // The ad container is hidden when the ad asks to be hidden or the user is premium. For
        // example, if an ad reports visible (true) for a premium user, isGone is still true.
        binding.adView.onVisibilityRequired = { isVisible ->
            binding.adViewLayout.isGone = !isVisible || billingService.isPremium()
        }

        binding.moreList.apply {
            // This tells RecyclerView that changes to the items never change the list's own size,
            // which skips a relayout of the parent.
            setHasFixedSize(true)
            val dividerItemDecoration =
                LineItemDecoration(context, requireContext().dpToPx(8f))
            val shapeDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_8dp_surface)
            // getDrawable returns a nullable value, so a missing divider resource throws a
            // NullPointerException here.
            dividerItemDecoration.setDrawable(shapeDrawable!!)
            addItemDecoration(dividerItemDecoration)
            val adapter = MoreMenuAdapter {
                onItemClick(it.destinationId)
            }
            // The list shows every IMoreMenu constant in declaration order.
            adapter.setList(IMoreMenu.values().toMutableList())
            this.adapter = adapter
        }

        val mainActions = IActionsMenu.values().toList()
        val topActions = mainActions.take(1)
        // Enum constants are unique, so this removes only the first action. For example, with [A,
        // B, C, D] the top list is [A] and the main list is [B, C, D]. If the enum is empty, both
        // lists are empty.
        val filteredMainActions = mainActions - topActions.toSet()

        binding.actionsListTop.apply {
            // The grid with the first action is hidden for premium users.
            isVisible = !billingService.isPremium()
            setItems(this, topActions)
        }

        binding.actionsList.apply {
            setItems(this, filteredMainActions)
        }
    }

    /**
     * Each RecyclerView gets its own ActionMenuAdapter and a three-column grid; clicks go to
     * onItemClick just as they do for the menu list.
     */
    private fun setItems(view: RecyclerView, order: List<IActionsMenu>) {
        val actionMenuAdapter = ActionMenuAdapter { action ->
            onItemClick(action.destinationId)
        }
        actionMenuAdapter.items = order
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 1 fills a whole row of 3 columns and type 0 takes one cell, so three
                // such tiles fit per row. Any other type throws during layout.
                return when (actionMenuAdapter.getItemViewType(position)) {
                    1 -> 3
                    0 -> 1
                    else -> throw java.lang.IllegalStateException("Unknown adapter")
                }
            }
        }
        view.layoutManager = gridLayoutManager
        view.adapter = actionMenuAdapter
    }

    /**
     * Settings and premium navigate through named actions. Lock and about use the item id itself
     * as the destination. Ids that match no branch are ignored, because the when has no else
     * branch.
     */
    private fun onItemClick(itemId: Int) {
        when(itemId) {
            R.id.setting -> showFragment(R.id.toSettings)
            R.id.premiumFragment -> showFragment(R.id.toPremium)
            R.id.lockFragment, R.id.aboutFragment -> showFragment(itemId)
            R.id.nav_battery_saver -> {
                logger.reportEvent(EVENT_SPAM_BLOCKER)
                showFragment(R.id.toBatterySaver)
            }
            R.id.bigFilesFragment -> {
                logger.reportEvent(EVENT_BIG_FILES)
                showFragment(R.id.toBigFiles)
            }
            R.id.spamBlockerFragment -> {
                logger.reportEvent(EVENT_SPAM_BLOCKER)
                showFragment(R.id.toSpam)
            }
            R.id.confidentialPermissionsFragment -> {
                logger.reportEvent(EVENT_CONFIDENTIAL_PERMISSIONS)
                showFragment(R.id.toPermissions)
            }
            R.id.WhatsAppCleanerFragment -> {
                logger.reportEvent(EVENT_WHATSAPP_FILES)
                showFragment(R.id.toWhatsappFiles)
            }
            R.id.similarPhotosFragment -> {
                logger.reportEvent(EVENT_SIMILAR_PHOTOS)
                showFragment(R.id.toSimilarPhotos)
            }
            R.id.duplicateFilesFragment -> {
                logger.reportEvent(EVENT_DUPLICATE_FILES)
                showFragment(R.id.toDuplicateFiles)
            }
            R.id.gameFragment -> {
                logger.reportEvent(EVENT_GAME_BOOSTER)
                showFragment(R.id.toGameBooster)
            }
            R.id.appsActivityFragment -> {
                logger.reportEvent(EVENT_APPS_DIARY)
                showFragment(R.id.toAppsDiary)
            }
            R.id.applicationsFragment -> {
                logger.reportEvent(EVENT_APPS)
                showFragment(R.id.toApps)
            }
            R.id.emptyFoldersFragment -> {
                logger.reportEvent(EVENT_EMPTY_FOLDERS)
                showFragment(R.id.toEmptyFoldersFragment)
            }
            R.id.nav_offer -> {
                logger.reportEvent(EVENT_OFFER)
                showFragment(R.id.toOfferWall)
            }
            // Asks CommonService for a scheduler push after a short delay
            -1 -> {
                // The context is read when the 2000 ms delay ends, and nothing is sent if the
                // fragment is no longer attached at that moment.
                Handler(Looper.getMainLooper()).postDelayed({
                        startCommand(
                            context ?: return@postDelayed,
                            "CMD_SCHEDULER_PUSH",
                            CommonService::class.java,
                            null
                        )
                }, 2000)

            }
            // Support feedback by e-mail
            61378 -> {
                // Opens a mail composer with a fixed recipient and subject.
                composeEmail(arrayOf("help@support.example"), "To support" )

            }
        }
    }

    companion object {

        /**
         * These analytics event names are passed to logger.reportEvent.
         */
        private const val EVENT_SEND_FEEDBACK = "send_feedback"
        private const val EVENT_BIG_FILES = "big_files_0_click"
        private const val EVENT_WHATSAPP_FILES = "whatsapp_0_click"
        private const val EVENT_SIMILAR_PHOTOS = "similar_photos_0_click"
        private const val EVENT_DUPLICATE_FILES = "duplicate_files_0_click"
        private const val EVENT_GAME_BOOSTER = "game_booster_0_click"
        private const val EVENT_APPS_DIARY = "apps_diary_0_click"
        private const val EVENT_APPS = "apps_0_click"
        private const val EVENT_EMPTY_FOLDERS = "empty_folders_0_click"
        private const val EVENT_OFFER = "offer_0_click"
        private const val EVENT_CONFIDENTIAL_PERMISSIONS = "confidential_permissions_0_click"
        private const val EVENT_SPAM_BLOCKER = "spam_blocker_0_click"
    }

    /**
     * Back navigates forward to the hub through an action instead of popping the back stack.
     */
    override fun back() {
        showFragment(R.id.fromMoreToHub)
    }

    override fun onPause() {
        super.onPause()
        // The ad view's pause and resume follow the fragment's lifecycle.
        binding.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

}
