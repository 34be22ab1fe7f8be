/*
 * Stand-in (stubs/) for the Mob SMS SDK's TokenVerifyResult: the data type of a one-tap token
 * check result. Not the maker's code. The app only casts to it; this stand-in never sends that
 * event.
 */
package cn.smssdk.wrapper;

public class TokenVerifyResult {}
