/*
 * Pairs a URL string with a list of LoginBonusItem entries, set once through the constructor,
 * exposed by getters and compared by value on both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginBonus implements Serializable {

	private static final long serialVersionUID = -3824386490608232898L;

	@SerializedName("Url")
	private String url;

	@SerializedName("LoginBonusList")
	private List<LoginBonusItem> loginBonusList;

	/**
	 * Keeps the given list reference as is, so later changes to that list show through
	 * getLoginBonusList and change the hash.
	 */
	public LoginBonus(String url, List<LoginBonusItem> loginBonusList) {
		this.url = url;
		this.loginBonusList = loginBonusList;
	}

	public String getUrl() {
		return url;
	}

	public List<LoginBonusItem> getLoginBonusList() {
		return loginBonusList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((loginBonusList == null) ? 0 : loginBonusList.hashCode());
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LoginBonus other = (LoginBonus) obj;
		if (loginBonusList == null) {
			if (other.loginBonusList != null)
				return false;
		} else if (!loginBonusList.equals(other.loginBonusList))
			return false;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "LoginBonus [url=" + url + ", loginBonusList=" + loginBonusList + "]";
	}

}
