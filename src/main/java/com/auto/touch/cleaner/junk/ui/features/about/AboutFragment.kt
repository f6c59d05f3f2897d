/*
 * In initView, binds the already created view, sets the toolbar title and a fixed version string,
 * and wires the site and terms text views to pass URLs to d_2.i0. Site clicks go through a
 * FragmentClickListener built with this fragment and code 1. The static onItemClick passes the
 * site root URL.
 */
package com.auto.touch.cleaner.junk.ui.features.about

import app.listeners.FragmentClickListener
import android.view.View
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentAboutBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.play.core.appupdate.d_2

class AboutFragment : BaseFragment() {

    private lateinit var binding: FragmentAboutBinding
    override val layoutId: Int = R.layout.fragment_about
    override val TAG: String = "AboutFragment"

    override fun initView() {
        // bind works on the existing view, so requireView throws if initView runs before the
        // fragment's view exists.
        binding = FragmentAboutBinding.bind(requireView())

        updateToolbar(binding.toolbar.toolbar, requireContext().getString(R.string.fr_label_about))

        with(binding) {
            // "3.8" fills the placeholder in the about_version string.
            tvVersion.text = getString(R.string.about_version, "3.8")

            tvSiteLink.text = "https://appsite.example"
            tvSiteLink.setOnClickListener(FragmentClickListener(this@AboutFragment, 1))

            tvRulesLink.setOnClickListener { d_2.i0(requireContext(), "https://appsite.example/terms.html") }

            // Replaces the listener set just above; both open the terms page
            tvRulesLink.setOnClickListener { d_2.i0(requireContext(), "https://appsite.example/terms.html") }

        }

    }

    companion object {
        @JvmStatic
        fun onItemClick(fragment: AboutFragment, v: View) {
            d_2.i0(fragment.requireContext(), "https://appsite.example")
        }
    }
}
