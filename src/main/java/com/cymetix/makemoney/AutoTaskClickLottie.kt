package com.cymetix.makemoney

/**
 * EventBus event.
 * Handled by FragmentTask, which plays its tap animation.
 */
class AutoTaskClickLottie
