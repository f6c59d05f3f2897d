// Stand-in for PatternLockView's listener (com.andrognito.patternlockview.listener.PatternLockViewListener),
// which the app calls under this relocated name. PatternLockView calls it as a pattern is drawn.
package app.pattern;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;

public interface PatternLockListener {
    void onStarted();

    void onProgress(ArrayList<PatternLockView.Dot> progressPattern);

    void onComplete(ArrayList<PatternLockView.Dot> pattern);

    void onCleared();
}
