/*
 * Base RecyclerView holder that makes the whole item clickable and forwards each click, with the
 * holder's adapter position, to a listener set through setOnItemClickListener; subclasses bind
 * their item in setData.
 */
package com.sydelio.millheater.base.baseadapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolderKt<T>(itemView: View, protected var context: Context) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
   protected var mOnViewClickListener: BaseHolder.OnViewClickListener? = null
    protected  val TAG =javaClass.simpleName

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * 释放资源（置空等）
     */
    protected open fun onRelease() {

    }

    /**
     * 设置数据
     */
    abstract fun setData(data: T?, position: Int)

    /**
     * Without a listener the click is ignored; adapterPosition can be NO_POSITION (-1) if the
     * holder is no longer bound.
     */
    override fun onClick(view: View?) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener?.onViewClick(view, adapterPosition)
        }
    }

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListener(onViewClickListener: BaseHolder.OnViewClickListener?) {
        mOnViewClickListener = onViewClickListener
    }


}
