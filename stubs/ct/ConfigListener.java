// Stand-in for the Umeng social SDK's config listener (ct.ConfigListener):
// support/ShareConfig keeps a list of them and calls none of their members.
package ct;

public interface ConfigListener {
}
