/*
 * Turns one pattern dot into the numeric text that PatternInputListener hashes.
 */
package app.lock

import com.andrognito.patternlockview.PatternLockView

val DotIdFormatter: (PatternLockView.Dot) -> String = {
  (it.c * PatternLockView.J + it.d).toString()
}
