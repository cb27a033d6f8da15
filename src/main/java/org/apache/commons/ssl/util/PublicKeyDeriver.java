/*
 * Rebuilds the public key that belongs to a DSA private key or to an RSA private key in CRT form,
 * then has the java.security KeyFactory for that algorithm turn the spec into a PublicKey. Any
 * other private key type is refused with a KeyException.
 */
package org.apache.commons.ssl.util;

import java.math.BigInteger;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public class PublicKeyDeriver
{
    /**
     * Derives a PublicKey from a PrivateKey
     */
    public static PublicKey derivePublicKey(PrivateKey key)
        throws KeyException, NoSuchAlgorithmException, InvalidKeySpecException
    {
        PublicKey result = null;

        if(key instanceof DSAPrivateKey)
        {
            DSAPrivateKey pk = (DSAPrivateKey)key;
            DSAParams params = pk.getParams();
            BigInteger g = params.getG();
            BigInteger p = params.getP();
            BigInteger q = params.getQ();
            BigInteger x = pk.getX();
            // The DSA public value y is g raised to the private x, modulo p; p, q and g are copied
            // unchanged from the key's parameters.
            BigInteger y = g.modPow(x, p);
            DSAPublicKeySpec ks = new DSAPublicKeySpec(y, p, q, g);
            result = KeyFactory.getInstance("DSA").generatePublic(ks);
        }
        else if(key instanceof RSAPrivateCrtKey)
        {
            // The RSA public key needs only the modulus and the public exponent, which a CRT
            // private key carries; a plain RSAPrivateKey falls through to the exception instead.
            RSAPrivateCrtKey pk = (RSAPrivateCrtKey)key;
            BigInteger modulus = pk.getModulus();
            BigInteger exp = pk.getPublicExponent();
            RSAPublicKeySpec ks = new RSAPublicKeySpec(modulus, exp);
            result = KeyFactory.getInstance("RSA").generatePublic(ks);
        }
        else
        {
            throw new KeyException("Private key was not a DSA or RSA key");
        }

        return result;
    }
}
