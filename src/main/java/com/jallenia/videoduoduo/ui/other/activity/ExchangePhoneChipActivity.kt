package com.jallenia.videoduoduo.ui.other.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The phone-chip exchange screen that the lucky wheel's 兑换 button opens. Nothing else of it is
 * in the code (no layout, request or rule), so it is a plain empty screen.
 */
class ExchangePhoneChipActivity : AppCompatActivity()
