/*
 * Groups stand-alone helpers for clipboard copy, screen and density metrics, hiding the soft
 * keyboard, URL launching, a checksum check for ten-character IDs, great-circle distance and a
 * position estimate from three circles. Most helpers take a Context and go straight to a system
 * service, so that Context must be live when they run. getNavigationBarSize compares the results
 * of getAppUsableScreenSize and getRealScreenSize. threePoint ranks its candidate points with
 * pointsAvgDist. The only shared state is the cached status bar height, which is filled on the
 * first successful read.
 */
package com.draranix.lite.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object MiscUtil {
    /**
     * Matches a letter, then A-D (either case) or 1, 2, 8 or 9, then exactly eight digits;
     * isValidTWPID upper-cases its input before matching.
     */
    val twIdPattern = Pattern.compile("^[A-Za-z][A-Da-d1289][0-9]{8}$")
    /**
     * Zero means not resolved yet, so a failed lookup is retried on every read.
     */
    private var cachedStatusBarHeight = 0

    @JvmStatic
    @JvmOverloads
    fun copy2Clipboard(c: Context, text: String, toastMsg: String? = null) {
        val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        // A null or empty toastMsg copies without any feedback.
        if (!TextUtils.isEmpty(toastMsg)) Toast.makeText(c, toastMsg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun dpToPixel(dp: Float, c: Context): Float {
        // Example: 16 dp at density 2.75 gives 44 px.
        return dp * getDensity(c)
    }

    @JvmStatic
    fun getAppUsableScreenSize(c: Context): Point {
        val size = Point()
        (c.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getSize(size)
        return size
    }

    @JvmStatic
    fun getDensity(c: Context): Float {
        return c.resources.displayMetrics.density
    }

    /**
     * Applies the haversine formula on a sphere of radius 6378.137 km and returns whole meters.
     */
    fun getDistanceOfMeter(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
        val earthRadius = 6378.137
        val radLat1 = lat1 * Math.PI / 180.0
        val radLat2 = lat2 * Math.PI / 180.0
        val dLat = radLat1 - radLat2
        val dLng = lng1 * Math.PI / 180.0 - lng2 * Math.PI / 180.0
        var s =
            2 * asin(
                sqrt(
                    sin(dLat / 2).pow(2.0) + cos(radLat1) * cos(
                        radLat2
                    ) * sin(dLng / 2).pow(2.0)
                )
            )
        s *= earthRadius
        // Here s is in kilometers; multiplying by 10000, rounding and integer-dividing by 10 gives
        // meters with the fraction dropped, e.g. 1.23456 km becomes 12346, then 1234.
        return Math.round(s * 10000) / 10
    }

    @JvmStatic
    fun getNavigationBarSize(c: Context): Point {
        val appUsableSize = getAppUsableScreenSize(c)
        val realScreenSize = getRealScreenSize(c)
// navigation bar on the side
        return if (appUsableSize.x < realScreenSize.x) {
            // A side bar shows up as missing width, and its height is the usable height; e.g. real
            // 2340x1080 and usable 2214x1080 give 126x1080.
            Point(realScreenSize.x - appUsableSize.x, appUsableSize.y)
        } else if (appUsableSize.y < realScreenSize.y) {
            // Otherwise the bar is at the bottom, e.g. real 1080x2340 and usable 1080x2214 give
            // 1080x126; equal sizes fall through to 0,0.
            Point(appUsableSize.x, realScreenSize.y - appUsableSize.y)
        } else {
            Point()
        }
    }

    @JvmStatic
    fun getRealScreenSize(c: Context): Point {
        val size = Point()
        (c.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealSize(
            size
        )
        return size
    }

    @JvmStatic
    val statusBarHeight: Int
        get() {
            if (cachedStatusBarHeight == 0) {
                // The lookup uses framework resources, not the app's own, so it finds the
                // platform's dimen by name.
                val r = Resources.getSystem()
                if (r != null) {
                    val resourceId = r.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) cachedStatusBarHeight = r.getDimensionPixelSize(resourceId)
                }
            }
            return cachedStatusBarHeight
        }

    @JvmStatic
    fun hideIME(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Does nothing when the input method service is unavailable.
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    @JvmStatic
    fun isValidTWPID(idStr: String): Int {
        val id = idStr.uppercase(Locale.ROOT)

// check the pattern first ex: A160000001 or A100000001
        if (twIdPattern.matcher(id).matches()) {
            // The first letter of the table maps to 10, the next to 11, and so on.
            val idxA = "ABCDEFGHJKLMNPQRSTUVXYWZIO".indexOf(id[0]) + 10 // 10 ~ 35
            var idxB: Int
            // the 2nd place is a letter between A-D or one of the digits 1, 2, 8, 9
            idxB = if (id[1] == 'A' || id[1] == 'B' || id[1] == 'C' || id[1] == 'D') {
                // Letters A-D become 0-3 and digits keep their face value; the result gets weight
                // 8.
                id[1].code - 65 // 0~3
            } else {
                id[1].code - 48
            }
            // Splits the two-digit letter value into tens weighted 1 and units weighted 9; e.g. 10
            // gives 1 + 0 = 1.
            val headCntA = idxA / 10 * 1 + idxA % 10 * 9
            val headCntB = idxB * 8
            val cnt = headCntA + headCntB

            var checkNum = 0
            for (i in 2..8) {
                // 1~7 of the rest should be 0~9 string
                val idxC = id[i].code - 48
                // Positions 2 to 8 get weights 7 down to 1, and position 9 then adds with weight
                // 1.
                checkNum += idxC * (9 - i)
            }
            checkNum += id[9].code - 48 // the weighted sum must be divisible by 10
            // Example A123456789: A gives 1 and '1' gives 8, the middle digits sum to
            // 14+18+20+20+18+14+8 = 112, plus 9 makes 121; 30+9+121 = 160 is divisible by 10, so
            // the result is 1.
            if ((30 + cnt + checkNum) % 10 == 0) {
                return if (id[1] == '1' || id[1] == '8' || id[1] == 'A' || id[1] == 'C') { // male
                    1 // male
                } else if (id[1] == '2' || id[1] == '9' || id[1] == 'B' || id[1] == 'D') { // female
                    0
                } else {
                    2
                }
            }
        }
        return -1
    }

    @JvmStatic
    @JvmOverloads
    fun openUrl(c: Context, url: String, useChrome: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets a non-Activity Context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (useChrome) intent.setPackage("com.android.chrome")
        try {
            // If no activity matches, the catch clears any package and retries with any handler;
            // an ActivityNotFoundException from that retry reaches the caller.
            c.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intent.setPackage(null)
            c.startActivity(intent)
        }
    }

    @JvmStatic
    fun pointsAvgDist(p: Array<PointF>): Double {
        var dist = 0.0
        var cnt = 0
        for (j in p.indices) {
            for (k in j + 1 until p.size) {
                val f = hypot((p[k].x - p[j].x).toDouble(), (p[k].y - p[j].y).toDouble()).toFloat()
                dist += f.toDouble()
                cnt++
            }
        }
        return dist / cnt
    }

    @JvmStatic
    fun threePoint(p: Array<PointF>, r: FloatArray): PointF {
        // Slot j+k-1 holds the candidates for pair (j,k): (0,1) goes to 0, (0,2) to 1 and (1,2) to
        // 2.
        val pp: Array<ArrayList<PointF>> = Array(3) { ArrayList() }
        for (j in 0..2) {
            for (k in j + 1..2) {
                val x1 = p[j].x
                val y1 = p[j].y
                val x2 = p[k].x
                val y2 = p[k].y
                val l = x2 - x1
                val h = y2 - y1
                val d = hypot(l.toDouble(), h.toDouble()).toFloat()
                if (d == 0f) {
                    // Coincident centers give no direction, so the shared center becomes the
                    // candidate.
                    pp[j + k - 1].add(PointF(x1, y1))
                    continue
                }
                val r1 = r[j]
                val r2 = r[k]
                if (r1 + r2 < d || r1 > d + r2 || r2 > d + r1) {
                    // no intersect points, take the point weighted by the radii
                    val dd = r1 / (r1 + r2)
                    // Covers both separate and nested circles; e.g. d=10, r1=2, r2=3 places the
                    // point 4 units from p[j] toward p[k].
                    pp[j + k - 1].add(PointF(l * dd + x1, h * dd + y1))
                } else if (r1 + r2 == d) {
                    // For outer tangency the single touch point lies r1 from p[j] along the center
                    // line.
                    pp[j + k - 1].add(PointF(l * r1 / d + x1, h * r1 / d + y1))
                } else if (r1 - r2 == d) {
                    // For inner tangency where circle j is larger, the point again lies r1 from
                    // p[j].
                    pp[j + k - 1].add(PointF(l * r1 / d + x1, h * r1 / d + y1))
                } else if (r2 - r1 == d) {
                    // For inner tangency where circle k is larger, the point is measured r2 from
                    // p[k] toward p[j].
                    pp[j + k - 1].add(PointF((x1 - x2) * r2 / d + x2, (y1 - y2) * r2 / d + y2))
                } else if (d >= r1 && d >= r2) {
                    // two intersect points
                    val xx = (r1.toDouble().pow(2.0).toFloat() - r2.toDouble().pow(2.0)
                        .toFloat()) / (2 * d) + d / 2
                    // xx is the distance from p[j] to the chord midpoint along the center line,
                    // and yy is the half chord; e.g. centers (0,0) and (10,0) with r1=r2=6 give
                    // xx=5 and yy≈3.317.
                    val yy = sqrt(
                        (r1.toDouble().pow(2.0)
                            .toFloat() - xx.toDouble().pow(2.0).toFloat()).toDouble()
                    ).toFloat()
                    // Steps yy perpendicular to the center line on each side, giving (5, 3.317)
                    // and (5, -3.317) in the example above.
                    pp[j + k - 1].add(PointF(l * xx / d + x1 - h * yy / d, h * xx / d + y1 + l * yy / d))
                    pp[j + k - 1].add(PointF(l * xx / d + x1 + h * yy / d, h * xx / d + y1 - l * yy / d))
                } else if (d < r1 && r1 > r2) {
                    // some intersect points, but not sure if it will be 1 or 2
                    val xx = (r1.toDouble().pow(2.0).toFloat() - r2.toDouble().pow(2.0)
                        .toFloat()) / (2 * d) + d / 2
                    val yy = sqrt(
                        (r1.toDouble().pow(2.0)
                            .toFloat() - xx.toDouble().pow(2.0).toFloat()).toDouble()
                    ).toFloat()
                    val px = l * xx / d + x1
                    val py = h * xx / d + y1
                    // The perpendicular step uses (px-x1, py-y1), whose length is xx, scaled by
                    // yy/xx, which gives a half-chord step of length yy.
                    pp[j + k - 1].add(PointF(px - (py - y1) * yy / xx, py + (px - x1) * yy / xx))
                    pp[j + k - 1].add(PointF(px + (py - y1) * yy / xx, py - (px - x1) * yy / xx))
                } else if (d < r2) {
                    val xx = (r2.toDouble().pow(2.0).toFloat() - r1.toDouble().pow(2.0)
                        .toFloat()) / (2 * d) + d / 2
                    val yy = sqrt(
                        (r2.toDouble().pow(2.0)
                            .toFloat() - xx.toDouble().pow(2.0).toFloat()).toDouble()
                    ).toFloat()
                    // Mirrors the previous case measured from p[k], with r2 as the larger radius.
                    val px = (x1 - x2) * xx / d + x2
                    val py = (y1 - y2) * xx / d + y2
                    pp[j + k - 1].add(PointF(px - (py - y2) * yy / xx, py + (px - x2) * yy / xx))
                    pp[j + k - 1].add(PointF(px + (py - y2) * yy / xx, py - (px - x2) * yy / xx))
                }
            }
        }
// find the smallest distance between all combinations
        var minr = Double.MAX_VALUE
        // If no triple scores below the start value, these three origin points are averaged and
        // 0,0 is returned.
        var minp = Array(3) { PointF() }
        for (j4 in pp[0].indices) {
            for (j5 in pp[1].indices) {
                for (j6 in pp[2].indices) {
                    val tmp: Array<PointF> = arrayOf(pp[0][j4],
                                                     pp[1][j5],
                                                     pp[2][j6])
                    // Takes one candidate per pair; the triple with the smallest mean spread wins,
                    // and ties keep the first one found.
                    val dd = pointsAvgDist(tmp)
                    if (dd < minr) {
                        minr = dd
                        minp = tmp
                    }
                }
            }
        }
        val avgP = PointF()
        for (point in minp) {
            avgP.x += point.x
            avgP.y += point.y
        }
        // The result is the centroid of the winning triple.
        avgP.x = avgP.x / 3
        avgP.y = avgP.y / 3
        return avgP
    }
}
