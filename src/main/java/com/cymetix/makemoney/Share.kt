/*
 * Declares an empty class with no fields or members, usable only as a marker type.
 */
package com.cymetix.makemoney

class Share
