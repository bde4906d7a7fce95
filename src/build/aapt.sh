#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (env: BASEDIR TARGET APP_PACKAGE R2_PACKAGES
# EXTRA_APP_PACKAGES SKIP_R_PACKAGES FRAMEWORK_RES JAR).
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. extracts their classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric)
#  3. runs Debian's aapt over src/main/res + every main AAR's res/ and writes
#     target/generated-sources/r/**/R.java (app package + every AAR package) and
#     target/aapt/resources.ap_ (read by Robolectric via test_config.properties)
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
JAR="${JAR:-jar}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

extract_jar() { # $1 = jar, $2 = destination dir
  mkdir -p "$2"
  (cd "$2" && "$JAR" xf "$1")
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=()
packages=()
for scope in main test; do
  src="$TARGET/aar-files/$scope"
  [ -d "$src" ] || continue
  if [ "$scope" = main ]; then classes="$TARGET/classes"; else classes="$TARGET/test-classes"; fi
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$TARGET/aar/$scope/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$aar")
    [ -f "$dir/classes.jar" ] && extract_jar "$dir/classes.jar" "$classes"
    for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && extract_jar "$lib" "$classes"; done
    if [ "$scope" = main ]; then
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

# R packages: extra app packages + AAR packages, minus the app package and SKIP_R_PACKAGES
extra=$( { printf '%s\n' "${packages[@]}"; tr ':, ' '\n\n\n' <<<"${EXTRA_APP_PACKAGES:-}"; } \
  | grep -v '^$' | sort -u \
  | { grep -vxF -e "$APP_PACKAGE" $(for p in $(tr ':, ' '   ' <<<"${SKIP_R_PACKAGES:-}"); do printf -- '-e %s ' "$p"; done) || true; } \
  | paste -sd: -)

out="$TARGET/aapt"; gen="$TARGET/generated-sources/r"
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen"
opt=()
[ -n "$extra" ] && opt+=(--extra-packages "$extra")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" "${opt[@]}" \
  -J "$gen" \
  -F "$out/resources.ap_"
set +x

# assets go into the apk after aapt, whose file-name check refuses the pages' Chinese names
if [ -d "$BASEDIR/src/main/assets" ]; then
  mkdir -p "$out/assets-root/assets" && cp -r "$BASEDIR/src/main/assets/." "$out/assets-root/assets/"
  "$JAR" -u -M -f "$out/resources.ap_" -C "$out/assets-root" assets
fi

# R2 (ButterKnife's final copies of the ids) for each package in R2_PACKAGES
for p in $(tr ':, ' '   ' <<<"${R2_PACKAGES:-}"); do
  dir="$gen/${p//.//}"
  awk -v pkg="$p" 'BEGIN { print "package " pkg ";\n\npublic final class R2 {" }
    /public static final class id \{/ { inid = 1 }
    inid { print }
    inid && /^    }/ { inid = 0 }
    END { print "}" }' "$dir/R.java" > "$dir/R2.java"
done
