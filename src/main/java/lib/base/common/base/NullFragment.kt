/*
 * A placeholder fragment that only inflates fragment_null and loads no data.
 */
package lib.base.common.base

import lib.base.common.R

class NullFragment : SimpleFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_null
    }

    override fun initData() {
    }

}
