/*
 * Bottom-sheet date picker that keeps the picked day as a zero-padded year-month-day string.
 * Callers set the default date and an optional min and max before the views are bound; binding
 * then initializes the picker, applies the range and hooks up the two buttons. Every date change
 * rewrites selectedDate, which the confirm callback can read through getSelectDate.
 */
package com.fenreren.jwjskandriod.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import com.fenreren.jwjskandriod.R

/**
 * 最大日期传空时以当前时间为最大日期
 */
class DatePackerDialogFragment : BaseBottomDialogFragment() {

    private lateinit var datepacker: DatePicker
    private lateinit var btnCancel: Button
    private lateinit var btnConfirm: Button

    private var year = 1
    /**
     * Month is zero-based, as DatePicker expects, so the default 2 is the third month.
     */
    private var month = 2
    private var day = 5
    private var minDate: Long? = null
    private var maxDate: Long? = null
    lateinit var cancelCallback: () -> Unit
    lateinit var confirmCallback: () -> Unit

    private var selectedDate: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        window.setWindowAnimations(R.style.BottomDialog_Animation)
        return dialog;
    }


    override fun setContentViewID(): Int {
        return R.layout.dialog_fragment_datepacker
    }

    override fun findViewIDToOnClick() {
        datepacker = getBaseDialog().findViewById(R.id.dpPicker)

        // The listener keeps selectedDate in step with each change the user makes.
        datepacker.init(
            year, month, day
        ) { view, year, monthOfYear, dayOfMonth ->
            selectDate(year, monthOfYear, dayOfMonth)
        }

        // Seeds selectedDate so it is set even if the user never changes the date.
        selectDate(year, month, day)
        minDate?.let {
            datepacker.minDate =
                it
        }


        maxDate?.let {
            datepacker.maxDate =
                it
        }
        // Setting the range may move the shown date, so read back what the picker shows.
        selectDate(datepacker.year, datepacker.month, datepacker.dayOfMonth)


        btnCancel = getBaseDialog().findViewById(R.id.btn_cancel)
        btnConfirm = getBaseDialog().findViewById(R.id.btn_confirm)
        btnCancel.setOnClickListener {
            dismissDialog()
            if (::cancelCallback.isInitialized) {
                cancelCallback.invoke()
            }
        }
        btnConfirm.setOnClickListener {
            // Dismisses first, then runs the optional callback; an unset callback is skipped
            // rather than throwing.
            dismissDialog()
            if (::confirmCallback.isInitialized) {
                confirmCallback.invoke()
            }
        }

    }


    private fun selectDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // With the defaults, year 1, monthOfYear 2 and day 5 become "1-03-05"; the year is not
        // padded.
        val month =monthOfYear+1
        selectedDate =
            "$year-${if (month < 10) "0$month" else month}-${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}"
    }

    fun setMinDate(times: Long?) {
        minDate = times
    }

    fun setMaxDate(times: Long?) {
        // A null maximum means today, taken as the current time.
        maxDate = times ?: System.currentTimeMillis()
    }

    fun setDefaultYear(year: Int) {
        this.year = year
    }

    fun setDefaultMonth(month: Int) {
        this.month = month
    }

    fun setDefaultDay(day: Int) {
        this.day = day
    }

    fun getSelectDate() = selectedDate
}
