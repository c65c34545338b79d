/*
 * Stand-in for mm.purchasesdk.Purchase of China Mobile's MM purchase SDK, which no registry
 * serves. Only the members the game calls: the singleton and the app's id and key it keeps.
 */
package mm.purchasesdk;

public class Purchase {
	private static Purchase purchase;

	private String appId;
	private String appKey;

	private Purchase() {
	}

	public static synchronized Purchase getInstance() {
		if (purchase == null) {
			purchase = new Purchase();
		}
		return purchase;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}
}
