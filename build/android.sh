#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs' classes onto the class paths
# (jetifying the libraries built against the old support library), merges the library manifests,
# links the resources with Debian's aapt into R.java and a resource apk for Robolectric, and makes
# the TLS material and hosts file that point the app's server names at this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
work=$target/android
package=com.elmerex.iverify
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work/aar" "$work/gen" "$work/res" "$work/tls" "$target/classes" "$target/test-classes"

cat > "$work/jetify.rules" <<RULES
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.app.Fragment* androidx.fragment.app.Fragment@1
rule android.support.v7.app.AppCompat* androidx.appcompat.app.AppCompat@1
RULES

res_args=()
packages=()
manifests=()
for aar in "$work"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  unzip -q -o "$aar" -d "$dir"
  case "$name" in
    monitor-*|espresso-idling-resource-*) dest=$target/test-classes ;;
    *) dest=$target/classes ;;
  esac
  case "$name" in
    mvp-2.*|dagger-android-2.*|dagger-android-support-2.*)
      java -cp "$work/tools/*" org.pantsbuild.jarjar.Main process "$work/jetify.rules" "$dir/classes.jar" "$dir/jetified.jar"
      mv "$dir/jetified.jar" "$dir/classes.jar" ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know the aapt2 shorthand <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  manifests+=("$dir/AndroidManifest.xml")
done

# Library manifests: their permissions and <application> children join the app's manifest.
python3 - "$work/AndroidManifest.xml" "$package" src/main/AndroidManifest.xml "${manifests[@]}" <<'PY'
import re, sys
out, package, main, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
text = open(main).read()
permissions, children = set(re.findall(r'<uses-permission[^>]*/>', text)), []
for lib in libs:
    lib_text = re.sub(r'<!--.*?-->', '', open(lib).read(), flags=re.S).replace('${applicationId}', package)
    for permission in re.findall(r'<uses-permission[^>]*/>', lib_text):
        if permission not in permissions:
            permissions.add(permission)
            text = text.replace('<application', permission + '\n    <application', 1)
    body = re.search(r'<application[^>]*?(?:/>|>(.*?)</application>)', lib_text, re.S)
    if body and body.group(1):
        children.append(body.group(1))
text = text.replace('</application>', '\n'.join(children) + '\n    </application>')
if 'xmlns:tools' not in text:
    text = text.replace('<manifest ', '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
open(out, 'w').write(text)
PY

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$work/AndroidManifest.xml" -I "$framework" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -J "$work/gen" -F "$work/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$work/AndroidManifest.xml
android_resource_apk=$PWD/$work/resources.ap_
android_custom_package=$package
PROPS

# The app names these hosts; runs and tests reach this machine instead, over HTTPS with a
# self-signed certificate that the test and run JVMs trust.
tls=$work/tls
printf '127.0.0.1 localhost api.registry.example jnj-prod.apigee.net\n::1 localhost\n' > "$tls/hosts"
keytool -genkeypair -alias registry -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
  -dname CN=api.registry.example -ext SAN=dns:api.registry.example,dns:jnj-prod.apigee.net,dns:localhost \
  -keystore "$tls/server.p12" -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -rfc -alias registry -keystore "$tls/server.p12" -storepass changeit -file "$tls/server.crt" 2>/dev/null
keytool -importcert -noprompt -alias registry -file "$tls/server.crt" -storetype PKCS12 \
  -keystore "$tls/trust.p12" -storepass changeit 2>/dev/null
openssl pkcs12 -in "$tls/server.p12" -nodes -passin pass:changeit -out "$tls/server.pem" 2>/dev/null
