/*
 * Routes each value from a VAST parser callback into a list shared with the caller, with the kind
 * code fixed at construction choosing how. Some kinds add a single ParseError, VastBeacon or
 * String, others addAll a collection, and the rest pass an Exception and the list to a static
 * helper on one parser class. Each accept call casts obj to the type its kind expects, so a
 * mismatched value throws ClassCastException.
 */
package app.vast.util;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.Collection;
import java.util.List;

public final class ParseResultCollector implements Consumer {
    /**
     * Picks the branch in accept; any value outside 0 to 28 takes the default, which treats obj as
     * a List.
     */
    public final int kind;
    /**
     * The caller's list itself, stored by reference and changed in place by every accept call.
     */
    public final List list;


    public ParseResultCollector(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 accepts any Collection, while kinds 7, 8, 14, 19, 20, 24, 25 and the
                // default cast to List, so a non-List collection works only here.
                list.addAll((Collection) obj);
                return;
            case 1:
                // The exception kinds 1, 2, 3, 6, 11, 15, 16, 17, 26, 27 and 28 pass the exception
                // and the list to a parser's static helper instead of adding to the list directly.
                AdParametersParser.a((Exception) obj, list);
                return;
            case 2:
                AdParser.c((Exception) obj, list);
                return;
            case 3:
                CompanionAdsParser.d((Exception) obj, list);
                return;
            case 4:
                // The ParseError kinds 4, 5, 9, 12, 13, 21, 22 and 23 each append one error;
                // nothing here checks for duplicates.
                list.add((ParseError) obj);
                return;
            case 5:
                list.add((ParseError) obj);
                return;
            case 6:
                CompanionParser.i((Exception) obj, list);
                return;
            case 7:
                list.addAll((List) obj);
                return;
            case 8:
                list.addAll((List) obj);
                return;
            case 9:
                list.add((ParseError) obj);
                return;
            case 10:
                list.add((VastBeacon) obj);
                return;
            case 11:
                IconClicksParser.d((Exception) obj, list);
                return;
            case 12:
                list.add((ParseError) obj);
                return;
            case 13:
                list.add((ParseError) obj);
                return;
            case 14:
                list.addAll((List) obj);
                return;
            case 15:
                // Kinds 15 and 16 both go to IconParser but call different helpers, e and f.
                IconParser.e((Exception) obj, list);
                return;
            case 16:
                IconParser.f((Exception) obj, list);
                return;
            case 17:
                InLineParser.n((Exception) obj, list);
                return;
            case 18:
                // Kind 18 adds plain Strings, so what the list holds depends on the kind it was
                // paired with.
                list.add((String) obj);
                return;
            case 19:
                list.addAll((List) obj);
                return;
            case 20:
                list.addAll((List) obj);
                return;
            case 21:
                list.add((ParseError) obj);
                return;
            case 22:
                list.add((ParseError) obj);
                return;
            case 23:
                list.add((ParseError) obj);
                return;
            case 24:
                list.addAll((List) obj);
                return;
            case 25:
                list.addAll((List) obj);
                return;
            case 26:
                VerificationParser.g((Exception) obj, list);
                return;
            case 27:
                VideoClicksParser.e((Exception) obj, list);
                return;
            case 28:
                ViewableImpressionParser.d((Exception) obj, list);
                return;
            default:
                // Every kind not listed above, negatives included, ends up here and needs a List.
                list.addAll((List) obj);
                return;
        }
    }
}
