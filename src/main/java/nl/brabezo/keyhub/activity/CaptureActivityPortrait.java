/*
 * Subclass of the barcode scanner's CaptureActivity that adds no members and provides a separate
 * activity class.
 */
package nl.brabezo.keyhub.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {
}
