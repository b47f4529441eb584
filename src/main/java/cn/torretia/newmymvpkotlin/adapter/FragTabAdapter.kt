package cn.torretia.newmymvpkotlin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager pages over the caller's lists, read live: the caller refills them in place and calls
 * notifyDataSetChanged, and every page is then rebuilt (POSITION_NONE). Only the current page is
 * resumed.
 */
class FragTabAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles needs an entry for every position of fragments, or getPageTitle throws.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged recreate all pages, so
     * refilled lists never show a stale fragment.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
