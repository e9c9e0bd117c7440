package kotlinx.android.synthetic.instameta.user_fragment_main.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lib.component.user.R

/**
 * These share names with the Activity and Fragment getters, but they search only below the given
 * view and need no AndroidExtensions receiver. The import chooses which set applies.
 */
val View.btn_set: ImageView?
  get() = findViewById(R.id.btn_set)

val View.layout_toolbar: RelativeLayout?
  get() = findViewById(R.id.layout_toolbar)

val View.rcv_goods_home_item: RecyclerView?
  get() = findViewById(R.id.rcv_goods_home_item)

val View.refresh_user_main: SmartRefreshLayout?
  get() = findViewById(R.id.refresh_user_main)

val View.status_bar_user_main: View?
  get() = findViewById(R.id.status_bar_user_main)
