/*
 * Supplies the three guide fragments to the pager, in the order they are added in init.
 */
package com.bravetra.qiot.camera.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bravetra.qiot.camera.fragments.guide.GuideFragment1
import com.bravetra.qiot.camera.fragments.guide.GuideFragment2
import com.bravetra.qiot.camera.fragments.guide.GuideFragment3

class GuideFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Declared before init, so the list exists when init fills it; getCount and getItem both read
     * it, so adding or removing entries changes the pages.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    init {
        fragments.add(GuideFragment1())
        fragments.add(GuideFragment2())
        fragments.add(GuideFragment3())
    }
}
