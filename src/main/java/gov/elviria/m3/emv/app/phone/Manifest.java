/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package gov.elviria.m3.emv.app.phone;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "gov.elviria.m3.emv.app.phone.permission.C2D_MESSAGE";
	}
}
