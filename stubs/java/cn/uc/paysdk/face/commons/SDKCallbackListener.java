/* Stand-in for the UC SDK's callback (see cn.uc.paysdk.SDKCore). */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {

	void onSuccessful(int statusCode, Response response);

	void onErrorResponse(SDKError error);
}
