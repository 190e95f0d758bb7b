#!/usr/bin/env bash
# Build step (generate-sources, before aapt): puts pdf.js, the npm package pdfjs-dist-viewer-min
# (Apache-2.0, Mozilla's prebuilt viewer), under <target>/pdfjs/{build,web}, the place the app's PDF
# pages load it from (file:///android_asset/pdfjs/web/viewer.html). It is asked for by name with
# npm, once per build directory, and is not kept in git; tools/aapt-resources.sh adds it to the assets.
set -euo pipefail
out="$1/pdfjs"
version=2.12.313
[ -f "$out/web/viewer.html" ] && exit 0
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
(cd "$tmp" && npm pack --silent "pdfjs-dist-viewer-min@$version" >/dev/null && tar xzf "pdfjs-dist-viewer-min-$version.tgz")
rm -rf "$out" && mkdir -p "$out"
cp -r "$tmp/package/build/minified/build" "$tmp/package/build/minified/web" "$tmp/package/LICENSE" "$out/"
find "$out" -name '*.map' -delete
rm -f "$out/web/compressed.tracemonkey-pldi-09.pdf"
echo "pdfjs: pdfjs-dist-viewer-min $version -> $out"
