package com.soltatro.framework.component

/**
 * The code button countdown of the login code screen, as [CodeCountDownTimer] runs it.
 */
typealias LoginCountDownComponent = CodeCountDownTimer
