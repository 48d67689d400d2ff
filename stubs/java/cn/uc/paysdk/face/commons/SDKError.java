/* Stand-in for the UC SDK's error (see cn.uc.paysdk.SDKCore): says why a call failed. */
package cn.uc.paysdk.face.commons;

public class SDKError {

	private final String message;

	public SDKError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
