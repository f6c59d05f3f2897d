/*
 * Navigation directions from the locker settings screen to the locker screen. Each read of
 * arguments builds a new Bundle from the nine constructor values under fixed keys, which the
 * destination must read by the same names. equals and hashCode cover all nine fields, so two
 * actions holding equal values are interchangeable.
 */
package app.locker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

class LockerSettingsToLockerAction(
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true,
    val isHideBottomBar : Boolean = true,
    val isEditPattern: Boolean = false,
    val isSecretQuestion: Boolean = false,
    val isRecovery: Boolean = false,
    val pushMessage: PushMessage? = null,
    val fromPush: Boolean = false,
    val notificationId: Int = -1
) : NavDirections {
    override val actionId: Int get() = R.id.actionLockerSettingsFragmentToLockerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Two keys use snake_case (from_toolbar and from_push), while the rest match the property
        // names; the receiving side must use these exact strings.
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("isEditPattern", this.isEditPattern)
        result.putBoolean("isSecretQuestion", this.isSecretQuestion)
        result.putBoolean("isRecovery", this.isRecovery)
        // pushMessage is stored as a Parcelable when the PushMessage class implements Parcelable,
        // and otherwise as a Serializable; if it implements neither, no pushMessage key is
        // written. A null pushMessage is put under the key as a null value.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }

        result.putBoolean("from_push", this.fromPush)
        // -1 is the default when no notification id is given.
        result.putInt("notificationId", this.notificationId)
        return result
    }

    override fun toString(): String =
        "ActionLockerSettingsFragmentToLockerFragment(fromToolbar=${this.fromToolbar}, adBanner=${this.adBanner}, isHideBottomBar=${this.isHideBottomBar}, isEditPattern=${this.isEditPattern}, isSecretQuestion=${this.isSecretQuestion}, isRecovery=${this.isRecovery}, pushMessage=${this.pushMessage}, fromPush=${this.fromPush}, notificationId=${this.notificationId})"

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; pushMessage
     * is compared with its own equals, and two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is LockerSettingsToLockerAction) {
            return false
        } else {
            if (fromToolbar != other.fromToolbar) {
                return false
            } else if (adBanner != other.adBanner) {
                return false
            } else if (isHideBottomBar != other.isHideBottomBar) {
                return false
            } else if (isEditPattern != other.isEditPattern){
                return false
            } else if (isSecretQuestion != other.isSecretQuestion) {
                return false
            }else if (isRecovery != other.isRecovery) {
                return false
            } else if (pushMessage != other.pushMessage) {
                return false
            } else if (fromPush != other.fromPush) {
                return false
            } else {
                return notificationId == other.notificationId
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme, with booleans counted as 1 or 0 and a null pushMessage
        // as 0. With the defaults, the running value goes 0, 1, 32, 992; later steps overflow Int
        // and wrap, which is acceptable for a hash.
        var result = if (fromToolbar) 1 else 0
        result = 31 * result + (if (adBanner) 1 else 0)
        result = 31 * result + (if (isHideBottomBar) 1 else 0)
        result = 31 * result + (if (isEditPattern) 1 else 0)
        result = 31 * result + (if (isSecretQuestion) 1 else 0)
        result = 31 * result + (if (isRecovery) 1 else 0)
        result = 31 * result + (pushMessage?.hashCode() ?: 0)
        result = 31 * result + (if (fromPush) 1 else 0)
        result = 31 * result + notificationId
        return result
    }
}
