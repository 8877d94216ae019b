#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes go to target/classes, their
# res/ is linked with the app's), then runs Debian's aapt: target/resources.ap_ for Robolectric
# and one R.java per package, all with the ids of allround.monkey.charge.R.
# Usage: resources.sh FRAMEWORK_RES_APK EXTRA_R_PACKAGES (colon separated)
set -euo pipefail
framework=$1
packages=$2
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res_args=()
for jar in "$out"/test-aars/*.aar; do
  unzip -q -o -p "$jar" classes.jar > "$out/test-classes.jar"
  mkdir -p "$out/test-classes" && unzip -q -o "$out/test-classes.jar" -x 'META-INF/*' -d "$out/test-classes"
done
rm -f "$out/test-classes.jar"
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$out/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt wants <item type="id"> where newer AARs write <id>, and takes a format for
    # a framework attribute as a second definition of it
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # a library package whose R the project writes itself gets none generated
    [ -f "src/main/java/${pkg//.//}/R.java" ] || packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$packages"
# The project's own R$type classes stand in for the nested R.type of their package; a field of
# that class keeps R.type.name readable too.
find src/main/java -name 'R$*.java' | while read -r piece; do
  dir=$(dirname "$piece")
  type=$(basename "$piece" .java); type=${type#R\$}
  r="$out/generated-sources/r/${dir#src/main/java/}/R.java"
  if [ -f "$r" ]; then perl -0pi -e "s/\n    public static final class $type \{.*?\n    \};?(?=\n)/\n    public static final R\\\$$type $type = null;/s" "$r"; fi
done
