package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Handled by FragmentTask, which plays its tap animation.
 */
class AutoTaskClickLottie
