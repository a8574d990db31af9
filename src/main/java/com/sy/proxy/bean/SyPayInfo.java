/*
 * The product to buy; HttpService.applyOrder sends these four fields as price, product_id,
 * product_name and coin_name. A new instance holds price 0.0 and null text, and in the test an
 * empty one ends in "pay failed: 202 …".
 */
package com.sy.proxy.bean;

/**
 * What the game asks to sell.
 */
public class SyPayInfo {
	private double price;
	private String productId;
	private String productName;
	private String coinName;

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCoinName() {
		return coinName;
	}

	public void setCoinName(String coinName) {
		this.coinName = coinName;
	}
}
